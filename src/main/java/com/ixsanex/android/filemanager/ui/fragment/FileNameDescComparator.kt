/*
 * Orders FileApp items by lowercased name in reverse, so case does not affect the Z-to-A order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileNameDescComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.name.lowercase(), o1.name.lowercase())

    }
}
