/*
 * Walks the whole shared storage tree to total sizes and counts by file kind. It also formats byte
 * counts and reads used and total bytes from StatFs. Every calculate call does its own full
 * recursive listing, so asking for all five kinds walks the storage five times.
 */
package com.ixsanex.android.filemanager.utils

import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isApk
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isImage
import com.ixsanex.android.filemanager.extention.isVideo
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log
import kotlin.math.pow

/**
 * Sizes and counts of the files on the shared storage, by kind. Each calculate* returns
 * "bytes-count", such as "2048-3".
 */
object FileHelper {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /** 1536 gives "1.5 KB": powers of 1024, one decimal at most. */
    fun sizeFormat(size: Long): String {
        // Sizes below one Constants.KILOBYTE are shown as a plain byte count with no decimals.
        if (size < Constants.KILOBYTE) return "$size ${UNITS[0]}"
        // The unit index is the floor of the log to base KILOBYTE. It is capped at the last entry,
        // so very large sizes are still shown in TB.
        val unit = minOf(log(size.toDouble(), Constants.KILOBYTE.toDouble()).toInt(), UNITS.size - 1)
        // The pattern #,##0.# groups thousands and shows at most one decimal, which it drops when
        // the decimal is zero.
        return "${DecimalFormat("#,##0.#").format(size / Constants.KILOBYTE.toDouble().pow(unit))} ${UNITS[unit]}"
    }

    fun calculateImage(context: Context) = calculate { it.isImage() }

    fun calculateVideo(context: Context) = calculate { it.isVideo() }

    fun calculateMusic(context: Context) = calculate { it.isAudio() }

    fun calculateApp(context: Context) = calculate { it.isApk() }

    fun calculateOthers(context: Context) =
        calculate { !it.isImage() && !it.isVideo() && !it.isAudio() && !it.isApk() }

    private fun calculate(kind: (FileApp) -> Boolean): String {
        val files = mutableListOf<File>()
        getFileList(Environment.getExternalStorageDirectory(), files)
        // Folders are dropped first, and files that convertToFileApp cannot convert are skipped by
        // mapNotNull.
        val matched = files.filter { it.isFile }.mapNotNull { it.convertToFileApp() }.filter(kind)
        // When nothing matches, the result is 0-0.
        return "${matched.sumOf { it.size }}-${matched.size}"
    }

    fun getUsedStorage(): Long {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        // Used space is counted as total bytes minus the bytes available to apps.
        return stat.totalBytes - stat.availableBytes
    }

    fun getTotalStorage() = StatFs(Environment.getExternalStorageDirectory().path).totalBytes

    /** Adds every file and folder under dir to list, at any depth. */
    fun getFileList(dir: File, list: MutableList<File>) {
        // listFiles gives null for a folder that cannot be read, so such a folder adds nothing and
        // the walk carries on with its siblings.
        dir.listFiles()?.forEach {
            list.add(it)
            if (it.isDirectory) getFileList(it, list)
        }
    }
}
