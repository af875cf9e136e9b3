package com.ixsanex.android.filemanager.utils.customView.fileDup

import java.io.File

/** Collects the files under a folder, at any depth. */
class FileFinder {

    val files = mutableListOf<File>()

    /** Adds the files of at least minSize bytes under root to files. */
    fun findFiles(root: File, minSize: Int) {
        root.listFiles()?.forEach {
            if (it.isDirectory) findFiles(it, minSize)
            else if (it.length() >= minSize) files.add(it)
        }
    }
}
