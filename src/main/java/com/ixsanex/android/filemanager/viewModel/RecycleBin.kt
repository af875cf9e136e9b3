package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.repository.Repository
import com.ixsanex.android.filemanager.utils.singleton.SingletonRecycleBinPath
import java.io.File

/**
 * The recycle bin: a folder in the app's own storage (SingletonRecycleBinPath.path), with one
 * FileDelete row per file that tells where it came from.
 */
internal fun recycleBinFolder(context: Context): File {
    val singleton = SingletonRecycleBinPath.getInstance()
    if (singleton.path.isEmpty()) {
        singleton.path = File(context.getExternalFilesDir(null) ?: context.filesDir, "RecycleBin").path
    }
    return File(singleton.path).apply { mkdirs() }
}

/** Moves a file or folder into the recycle bin and records it. */
internal suspend fun moveToRecycleBin(context: Context, repository: Repository, source: File) {
    val target = moveTo(source, File(recycleBinFolder(context), "${System.currentTimeMillis()}_${source.name}"))
    repository.insertFileDelete(
        FileDelete(
            name = source.name,
            size = target.walkTopDown().filter { it.isFile }.sumOf { it.length() },
            dateModified = target.lastModified(),
            currentPath = target.path,
            originPath = source.path
        )
    )
}
