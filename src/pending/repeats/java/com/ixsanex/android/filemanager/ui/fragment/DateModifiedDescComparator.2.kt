/*
 * Orders files by dateModified descending by swapping the compareValues arguments, so the newest
 * come first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedDescComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        secondFile.dateModified,
        firstFile.dateModified
    )

}
