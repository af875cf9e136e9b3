/*
 * Lists the direct children of a folder on a background IO coroutine, converts each to a FileApp
 * and keeps only those matching the requested pager type (image, video or music). It publishes the
 * result through a state live data, or an error carrying the exception message if anything throws.
 */
package com.ixsanex.android.filemanager.viewModel

import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isImage
import com.ixsanex.android.filemanager.extention.isVideo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListFileFromFolderViewModel : BaseViewModel() {
    var listFileLiveData = MutableStateLiveData<ArrayList<FileApp>>()

    fun getListFile(path: String, type: PagerType) {

        // Listing runs on Dispatchers.IO because it touches disk, and viewModelScope cancels it
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val list = arrayListOf<FileApp>()
                // listFiles returns null when the path is not a readable directory; then nothing
                // is added and an empty list is posted as success. Subfolders are not scanned.
                File(path).listFiles()?.forEach { file ->
                    val entity = file.convertToFileApp()
                    when (type) {
                        PagerType.IMAGE -> {
                            entity?.let {
                                if (it.isImage()) {
                                    list.add(it)
                                }
                            }

                        }
                        PagerType.VIDEO -> {
                            entity?.let {
                                if (it.isVideo()) {
                                    list.add(it)
                                }
                            }
                        }
                        PagerType.MUSIC -> {
                            entity?.let {
                                if (it.isAudio()) {
                                    list.add(it)
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
                listFileLiveData.postSuccess(list)
            } catch (e: Exception) {
                listFileLiveData.postError(e.message)
            }
        }
    }
}
