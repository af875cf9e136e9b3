/*
 * Orders files by dateModified ascending, oldest first. compareValues places null values before
 * non-null ones.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedAscComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        firstFile.dateModified,
        secondFile.dateModified
    )

}
