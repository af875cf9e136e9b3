/*
 * Sums up the recovery folder for its entry screen. getListRecovery walks the folder once, sorts
 * the files newest first and counts them per kind through isKind. It then posts one Recovery for
 * each kind that has at least one file, in the fixed order image, video, music, zip, document.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.os.Environment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.Recovery
import com.ixsanex.android.filemanager.data.model.entity.RecoveryType
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isImage
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * The groups of recoverable files kept in the recovery folder under external storage, one per
 * kind that has files; DetailsRecoveryViewModel lists the files of one group.
 */
@HiltViewModel
class FileRecoveryViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    var listRecoveryLiveData: MutableStateLiveData<ArrayList<Recovery>> = MutableStateLiveData()

    /** Images and videos show their newest file; the other kinds an icon on a colour. */
    fun getListRecovery() = listRecoveryLiveData.load {
        val folder = File(Environment.getExternalStorageDirectory(), Constants.RECOVERY_FOLDER_NAME)
        // Kept as a list because it is scanned seven times below, and the sequence alone would
        // walk the folder again on each pass.
        val files = folder.walkTopDown().filter { it.isFile }
            .mapNotNull { it.convertToFileApp() }
            .sortedByDescending { it.dateModified }.toList()
        // The image and video types carry the path of their newest file, which is the first match
        // in this order. With no match the path is empty, but that group then counts zero and is
        // left out.
        val groups = listOf(
            R.string.image to RecoveryType.Image(files.firstOrNull { it.isImage() }?.path.orEmpty()),
            R.string.video to RecoveryType.Video(files.firstOrNull { it.isVideo() }?.path.orEmpty()),
            R.string.music to RecoveryType.Audio(R.drawable.song_default, R.color.orangeFB8C00),
            R.string.zip_files to RecoveryType.Zip(R.drawable.ic_zip, R.color.purple8E24AA),
            R.string.document to RecoveryType.Document(R.drawable.ic_docx, R.color.green43A047)
        )
        val list = ArrayList<Recovery>()
        groups.forEach { (name, type) ->
            val count = files.count { it.isKind(type) }
            // Three images and two zips, for example, give two entries: one for images with count
            // 3, then one for zips with count 2.
            if (count > 0) list.add(Recovery(context.getString(name), count, type))
        }
        list
    }
}
