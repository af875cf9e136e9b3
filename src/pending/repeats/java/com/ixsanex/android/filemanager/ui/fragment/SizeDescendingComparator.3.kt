/*
 * Orders FileApp items by size, largest first, returning -1 when the first file is bigger; equal
 * sizes return 0.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator

class SizeDescendingComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        val file1Size = o1.size
        val file2Size = o2.size
        return when {
            file1Size > file2Size -> -1
            file1Size < file2Size -> 1
            else -> 0
        }
    }

}
