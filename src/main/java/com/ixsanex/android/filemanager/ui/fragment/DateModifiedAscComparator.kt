/*
 * Orders FileApp items oldest first by dateModified; compareValues places a null before any
 * non-null value.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedAscComparator : Comparator<FileApp> {
    override fun compare(p0: FileApp, p1: FileApp): Int {
        return compareValues(p0.dateModified, p1.dateModified)
    }
}
