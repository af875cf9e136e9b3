/*
 * Orders FileApp items by type, descending, by swapping the compareValues arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class TypeDescComparator : Comparator<FileApp> {
    override fun compare(p0: FileApp, p1: FileApp): Int {
        return compareValues(p1.type, p0.type)
    }
}
