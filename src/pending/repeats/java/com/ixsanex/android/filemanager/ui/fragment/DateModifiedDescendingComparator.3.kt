/*
 * Orders FileApp items by dateModified, newest first: the later date returns -1 and sorts ahead,
 * and equal dates return 0 and keep their input order under a stable sort.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator

class DateModifiedDescendingComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        val file1DateModified = o1.dateModified
        val file2DateModified = o2.dateModified
        return when {
            file1DateModified > file2DateModified -> -1
            file1DateModified < file2DateModified -> 1
            else -> 0
        }
    }

}
