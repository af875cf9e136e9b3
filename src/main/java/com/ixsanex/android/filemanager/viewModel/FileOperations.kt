package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.os.Environment
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * The file work behind MainViewModel's operations, on real files. Each fails with an exception
 * whose message the operation reports.
 */

/** Where source goes inside folder; both must exist, and the place must be free and not inside it. */
internal fun placeIn(folder: File, source: File): File {
    if (!folder.isDirectory) throw FileNotFoundException("${folder.path} is not a folder")
    if (!source.exists()) throw FileNotFoundException("${source.path} does not exist")
    if (folder.canonicalFile.startsWith(source.canonicalFile)) throw IOException("${source.name} cannot go inside itself")
    return File(folder, source.name).also { if (it.exists()) throw nameTaken(it) }
}

/** file is there already: the message says, after the path, that the name is taken. */
internal fun nameTaken(file: File) =
    FileAlreadyExistsException(file, reason = Application.appContext.getString(R.string.name_taken))

internal fun copyInto(folder: File, source: File): File =
    placeIn(folder, source).also { source.copyRecursively(it) }

internal fun moveInto(folder: File, source: File): File = moveTo(source, placeIn(folder, source))

/**
 * Renames, or copies then deletes where a rename cannot be done (another volume). A source that
 * cannot be deleted after the copy fails the move.
 */
internal fun moveTo(source: File, target: File): File {
    target.parentFile?.mkdirs()
    if (!source.renameTo(target)) {
        source.copyRecursively(target)
        if (!source.deleteRecursively()) throw IOException("Could not remove ${source.path} after copying it to ${target.path}")
    }
    return target
}

/** The folder of path under external storage, ending in a separator: MediaStore's RELATIVE_PATH. */
internal fun relativePathOf(path: String?): String? =
    path?.let { File(it).parentFile }?.let {
        it.toRelativeString(Environment.getExternalStorageDirectory()) + File.separator
    }

/** The app's private folder for hidden files, out of the other apps' and MediaStore's sight. */
internal fun hiddenFolder(context: Context) = File(context.filesDir, "Hide").apply { mkdirs() }

/** Adds source to the archive under its own name; a folder with everything in it. */
internal fun ZipOutputStream.putAll(source: File) {
    if (!source.exists()) throw FileNotFoundException("${source.path} does not exist")
    source.walkTopDown().forEach { file ->
        val relative = file.relativeTo(source).invariantSeparatorsPath
        val name = if (relative.isEmpty()) source.name else "${source.name}/$relative"
        putNextEntry(ZipEntry(if (file.isDirectory) "$name/" else name).apply { time = file.lastModified() })
        if (file.isFile) file.inputStream().use { it.copyTo(this) }
        closeEntry()
    }
}

/** Writes the archive's entries under folder; returns the files made. */
internal fun unzip(archive: File, folder: File): List<File> {
    if (!folder.isDirectory) throw FileNotFoundException("${folder.path} is not a folder")
    val made = mutableListOf<File>()
    ZipInputStream(archive.inputStream().buffered()).use { input ->
        generateSequence { input.nextEntry }.forEach { entry ->
            val file = File(folder, entry.name)
            if (!file.canonicalFile.startsWith(folder.canonicalFile)) throw IOException("${entry.name} lies outside the folder")
            if (entry.isDirectory) {
                file.mkdirs()
            } else {
                file.parentFile?.mkdirs()
                file.outputStream().use { input.copyTo(it) }
                made.add(file)
            }
        }
    }
    return made
}
