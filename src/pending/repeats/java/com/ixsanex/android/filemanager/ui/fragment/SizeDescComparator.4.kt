/*
 * Sorts FileApp items by size descending by swapping the compareValues arguments, putting the
 * largest first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeDescComparator : Comparator<FileApp> {
        override fun compare(a: FileApp, b: FileApp): Int = compareValues(
            b.size,
            a.size
        )
    }
