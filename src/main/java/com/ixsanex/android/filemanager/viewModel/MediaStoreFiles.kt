package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.data.model.adsmodel.BannerModel
import com.ixsanex.android.filemanager.data.model.adsmodel.NativeModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.extention.getLongValue
import com.ixsanex.android.filemanager.extention.getStringValue
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

/**
 * The files of one MediaStore collection that are still on disk, newest first.
 */
internal fun queryMediaFiles(context: Context, uri: Uri): ArrayList<FileApp> {
    val list = ArrayList<FileApp>()
    context.contentResolver.query(
        uri, null, null, null, "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
    )?.use { cursor ->
        while (cursor.moveToNext()) {
            val path = cursor.getStringValue(MediaStore.MediaColumns.DATA) ?: continue
            val file = File(path)
            if (!file.exists() || file.isDirectory) continue
            list.add(
                FileApp(
                    id = cursor.getLongValue(MediaStore.MediaColumns._ID),
                    name = cursor.getStringValue(MediaStore.MediaColumns.DISPLAY_NAME) ?: file.name,
                    path = path,
                    type = cursor.getStringValue(MediaStore.MediaColumns.MIME_TYPE) ?: "",
                    size = cursor.getLongValue(MediaStore.MediaColumns.SIZE),
                    // DATE_MODIFIED is in seconds.
                    dateModified = cursor.getLongValue(MediaStore.MediaColumns.DATE_MODIFIED) * 1000,
                    extension = file.extension
                )
            )
        }
    }
    return list
}

/**
 * The preview grid's list, as AudioViewModel.getAudioPreview builds it: a banner first, then a
 * native ad after every nine files.
 */
internal fun withAds(files: List<FileApp>): ArrayList<Any> {
    val listData = arrayListOf<Any>()
    files.forEachIndexed { i, file ->
        if (i != 0 && i % 9 == 0) listData.add(NativeModel())
        listData.add(file)
    }
    listData.add(0, BannerModel())
    return listData
}

/** Asks the media scanner to index the given files (the ones the last operation touched). */
internal fun scanMediaFiles(context: Context, files: List<FileApp>) {
    if (files.isEmpty()) return
    MediaScannerConnection.scanFile(
        context, files.map { it.path }.toTypedArray(), files.map { it.type }.toTypedArray(), null
    )
}

/** Drops the MediaStore rows of the given files. */
internal fun removeMediaFiles(context: Context, files: List<FileApp>) {
    files.forEach {
        context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            "${MediaStore.MediaColumns.DATA}=?", arrayOf(it.path)
        )
    }
}

/**
 * From the IO dispatcher, applies [change] to the files of the shared list (a failure is logged as
 * "[what] file failed"), then [reload]s the screen's list.
 */
internal fun ViewModel.changeSharedMediaFiles(tag: String, what: String, change: (List<FileApp>) -> Unit, reload: () -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            change(SingletonListFileApp.getInstance().listFileApp.toList())
        } catch (e: Exception) {
            Timber.tag(tag).e("$what file failed: ${e.message}")
        }
        reload()
    }
}
