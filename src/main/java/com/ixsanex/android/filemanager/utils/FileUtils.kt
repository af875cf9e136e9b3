package com.ixsanex.android.filemanager.utils

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isAudio
import java.io.File

object FileUtils {

    /** The audio files under dir, at any depth. */
    fun getFileAudio(dir: File): ArrayList<FileApp> {
        val list = ArrayList<FileApp>()
        dir.listFiles()?.forEach { file ->
            if (file.isDirectory) list.addAll(getFileAudio(file))
            else file.convertToFileApp()?.takeIf { it.isAudio() }?.let { list.add(it) }
        }
        return list
    }

    /** Empties the cache folder of an app's Android/data folder; the folder itself stays. */
    fun deleteCacheInFolder(folder: FileApp) {
        File(folder.path, Constants.CACHE_FOLDER_NAME).listFiles()?.forEach { it.deleteRecursively() }
    }
}
