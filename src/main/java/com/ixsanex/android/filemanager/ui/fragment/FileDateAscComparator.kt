/*
 * Orders FileApp items by dateModified from smallest to largest, for an ascending date sort.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileDateAscComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.dateModified, o2.dateModified)

    }
}
