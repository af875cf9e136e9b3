/*
 * Lists the files of the recovery folder that belong to one kind, for the screen that opens a
 * group FileRecoveryViewModel built. getRecoverHistory walks the folder, keeps the files of the
 * Recovery's type through isKind, and posts them through recoverHistoryLiveData as one flat list
 * in which date strings and FileApp rows are mixed.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.os.Environment
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Recovery
import com.ixsanex.android.filemanager.data.model.entity.RecoveryType
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isDocument
import com.ixsanex.android.filemanager.extention.isImage
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.extention.isZip
import com.ixsanex.android.filemanager.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * The recovered files of one kind, kept in the recovery folder under external storage.
 */
@HiltViewModel
class DetailsRecoveryViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    /** Newest first: each date as a String header, followed by the files of that date. */
    var recoverHistoryLiveData: MutableStateLiveData<List<Any>> = MutableStateLiveData()

    fun getRecoverHistory(recovery: Recovery) = recoverHistoryLiveData.load {
        val folder = File(Environment.getExternalStorageDirectory(), Constants.RECOVERY_FOLDER_NAME)
        // Walks the subfolders too; a missing folder yields no files, since the isFile filter
        // drops it.
        val files = folder.walkTopDown().filter { it.isFile }
            .mapNotNull { it.convertToFileApp() }
            .filter { it.isKind(recovery.type) }
            .sortedByDescending { it.dateModified }
        val list = ArrayList<Any>()
        // groupBy keeps its keys in the order it first meets them, so the newest-first sort puts
        // the headers newest first: files at t3 > t2 > t1, where t3 and t2 give date A and t1
        // gives date B, give [A, f3, f2, B, f1].
        files.groupBy { it.dateModified.convertToDate() }.forEach { (date, group) ->
            list.add(date)
            list.addAll(group)
        }
        list
    }
}

/** Whether the file belongs to the recovery group of that kind. */
internal fun FileApp.isKind(type: RecoveryType) = when (type) {
    is RecoveryType.Image -> isImage()
    is RecoveryType.Video -> isVideo()
    is RecoveryType.Audio -> isAudio()
    is RecoveryType.Zip -> isZip()
    is RecoveryType.Document -> isDocument()
}
