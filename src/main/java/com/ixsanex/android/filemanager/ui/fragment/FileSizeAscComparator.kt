/*
 * Orders FileApp items by size from smallest to largest using compareValues.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileSizeAscComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.size, o2.size)

    }
}
