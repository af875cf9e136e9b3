/*
 * Orders FileApp items by dateModified from largest to smallest by swapping the compared
 * arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileDateDescComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.dateModified, o1.dateModified)

    }
}
