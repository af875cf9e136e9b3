/*
 * Orders files by size ascending, with the smallest first, using compareValues on the size field.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeComparator : Comparator<FileApp> {

    override fun compare(file: FileApp, other: FileApp): Int {
        return compareValues(file.size, other.size)
    }

}
