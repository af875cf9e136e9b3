package com.ixsanex.android.filemanager.utils.customView.fileDup

import java.io.File
import java.security.MessageDigest

/** Finds the files whose content is the same as that of another file. */
class DuplicateFinder {

    /**
     * Every file that has at least one other file with the same bytes; the copies of one content
     * come one after another. Files are compared by size first, then by a SHA-256 of the content;
     * a file that cannot be read is left out.
     */
    fun findDuplicates(files: List<File>): List<File> =
        files.groupBy { it.length() }.values
            .filter { it.size > 1 }
            .flatMap { sameSize ->
                sameSize.groupBy { runCatching { digest(it) }.getOrNull() }
                    .filter { (hash, copies) -> hash != null && copies.size > 1 }
                    .values.flatten()
            }

    private fun digest(file: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            var read = input.read(buffer)
            while (read > 0) {
                md.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}
