/*
 * Orders files by modification date descending, with the largest dateModified first, by swapping
 * the arguments to compareValues.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedDescendingComparator : Comparator<FileApp> {

    override fun compare(file: FileApp, other: FileApp): Int {
        return compareValues(other.dateModified, file.dateModified)
    }

}
