/*
 * Loads storage statistics, a size-ranked list of media and document files, and duplicate-file
 * results, and posts each to its own state live data. Each public method first posts loading, then
 * runs its work in viewModelScope on the IO dispatcher and posts success when the work is done.
 * Only getAnalytics catches exceptions and turns them into an error post. The three loads are
 * independent and can run at the same time.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.data.model.entity.Analytics
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isDirectory
import com.ixsanex.android.filemanager.extention.isDocument
import com.ixsanex.android.filemanager.extention.isImagePath
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.extention.isZip
import com.ixsanex.android.filemanager.utils.FileHelper
import com.ixsanex.android.filemanager.utils.customView.fileDup.DuplicateFinder
import com.ixsanex.android.filemanager.utils.customView.fileDup.FileFinder
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class AnalyticsViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {

    var listFileLiveData: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()
    var listDuplicateFileLiveData: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()
    var analyticsLiveData: MutableStateLiveData<Analytics> = MutableStateLiveData()

    fun getAnalytics() {
        analyticsLiveData.postLoading()
        // The calculations run one after another off the main thread; nothing is posted until
        // the last completes, and a failure in any of them is posted as the error.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val image = FileHelper.calculateImage(context)
                val video = FileHelper.calculateVideo(context)
                val music = FileHelper.calculateMusic(context)
                val app = FileHelper.calculateApp(context)
                val others = FileHelper.calculateOthers(context)
                val used = FileHelper.getUsedStorage()
                val total = FileHelper.getTotalStorage()
                analyticsLiveData.postSuccess(
                    Analytics(
                        image, video, music, app,
                        others, used, total
                    )
                )
            } catch (e: Exception) {
                analyticsLiveData.postError(e.message)
            }
        }

    }

    /**
     * Walks the system root directory and then external storage into one shared list. It sorts the
     * list by byte length, largest first, then keeps only non-directory entries that are archives,
     * audio, documents, images or videos.
     */
    fun getListFile(){
        listFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val listFile = mutableListOf<File>()
            val root = Environment.getRootDirectory()
            FileHelper.getFileList(root, listFile)
            val storage = Environment.getExternalStorageDirectory()
            FileHelper.getFileList(storage, listFile)
            // An empty or single-item list is already in order, so the sort is skipped.
            if (listFile.size > 1){
                listFile.sortByDescending {
                    it.length()
                }
            }
            // mapNotNull drops any file that converts to null. Mapping and filtering keep the
            // descending size order, so sizes of 900, 50 and 10 bytes stay in that order.
            val listFileApp = listFile.mapNotNull {
                it.convertToFileApp()
            }.filter {
                if (it.isDirectory()){
                    false
                } else {
                    (it.isZip() || it.isAudio() || it.isDocument() || it.path.isImagePath() || it.isVideo())
                }
            }
            listFileLiveData.postSuccess(listFileApp)
        }
    }

    /**
     * Scans external storage with FileFinder, logs how long the scan took, passes the found files
     * to DuplicateFinder, and posts its groups converted to FileApp.
     */
    fun getDuplicateFile(){
        listDuplicateFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val finder = FileFinder()
            // Start time for the elapsed-milliseconds debug log that follows the scan.
            val s = System.currentTimeMillis()
            finder.findFiles(Environment.getExternalStorageDirectory(), 1)
            Timber.d("Dev findFileDup: time = ${System.currentTimeMillis() - s}")
            val duplicateGroups = DuplicateFinder().findDuplicates(
                finder.files
            )
            // Entries whose conversion returns null are left out of the posted list.
            listDuplicateFileLiveData.postSuccess(duplicateGroups.mapNotNull {
                it.convertToFileApp()
            })
        }
    }

}
