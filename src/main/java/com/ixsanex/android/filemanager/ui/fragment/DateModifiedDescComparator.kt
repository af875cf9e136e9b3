/*
 * Orders FileApp items newest first by passing the arguments to compareValues in swapped order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedDescComparator : Comparator<FileApp> {
    override fun compare(p0: FileApp, p1: FileApp): Int {
        return compareValues(p1.dateModified, p0.dateModified)
    }
}
