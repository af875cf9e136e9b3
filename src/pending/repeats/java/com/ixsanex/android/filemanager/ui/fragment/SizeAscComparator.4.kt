/*
 * Sorts FileApp items by size ascending, so size 10 comes before size 200.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeAscComparator : Comparator<FileApp> {
        override fun compare(a: FileApp, b: FileApp): Int = compareValues(
            a.size,
            b.size
        )
    }
