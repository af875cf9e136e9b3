/*
 * Orders files by dateModified descending by swapping the arguments, so a value of 200 precedes
 * 100.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator
import kotlin.comparisons.compareValues

class DateModifiedDescComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int = compareValues(o2.dateModified, o1.dateModified)
}
