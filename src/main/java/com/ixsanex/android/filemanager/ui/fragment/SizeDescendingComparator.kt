/*
 * Orders files by size descending, with the largest first, by swapping the arguments to
 * compareValues.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeDescendingComparator : Comparator<FileApp> {

    override fun compare(file: FileApp, other: FileApp): Int {
        return compareValues(other.size, file.size)
    }

}
