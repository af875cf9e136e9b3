/*
 * Sorts FileApp items by dateModified ascending; values 5 and 9 compare negative, so 5 comes
 * first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedAscComparator : Comparator<FileApp> {
        override fun compare(a: FileApp, b: FileApp): Int = compareValues(
            a.dateModified,
            b.dateModified
        )
    }
