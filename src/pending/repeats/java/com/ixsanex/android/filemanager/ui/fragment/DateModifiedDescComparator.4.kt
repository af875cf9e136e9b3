/*
 * Sorts FileApp items by dateModified descending by swapping the compareValues arguments, so the
 * larger value comes first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedDescComparator : Comparator<FileApp> {
        override fun compare(a: FileApp, b: FileApp): Int = compareValues(
            b.dateModified,
            a.dateModified
        )
    }
