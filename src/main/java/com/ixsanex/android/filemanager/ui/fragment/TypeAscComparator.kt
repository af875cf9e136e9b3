/*
 * Orders FileApp items by type, ascending in the natural order of that value.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class TypeAscComparator : Comparator<FileApp> {
    override fun compare(p0: FileApp, p1: FileApp): Int {
        return compareValues(p0.type, p1.type)
    }
}
