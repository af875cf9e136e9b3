/*
 * Orders FileApp entries by ascending size, smallest first. Equal sizes compare as zero.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SortBySize: Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp): Int {
        return a.size.compareTo(b.size)
    }
}
