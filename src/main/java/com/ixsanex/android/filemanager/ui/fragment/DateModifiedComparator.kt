/*
 * Orders files by modification date ascending, so the smallest dateModified value comes first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class DateModifiedComparator : Comparator<FileApp> {

    override fun compare(file: FileApp, other: FileApp): Int {
        return compareValues(file.dateModified, other.dateModified)
    }

}
