/*
 * Orders FileApp items by name from A to Z, ignoring case by lowercasing both names first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileNameAscComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.name.lowercase(), o2.name.lowercase())

    }
}
