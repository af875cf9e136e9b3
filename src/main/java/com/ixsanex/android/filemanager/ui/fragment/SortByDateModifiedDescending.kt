/*
 * Orders FileApp entries newest first by swapping the operands of the dateModified comparison, so
 * that b is compared against a.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SortByDateModifiedDescending: Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp): Int {
        return  b.dateModified.compareTo(a.dateModified)
    }
}
