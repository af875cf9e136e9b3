/*
 * Orders FileApp entries by ascending dateModified, oldest first. Two equal timestamps compare as
 * zero.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SortByDateModified: Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp): Int {
        return a.dateModified.compareTo(b.dateModified)
    }
}
