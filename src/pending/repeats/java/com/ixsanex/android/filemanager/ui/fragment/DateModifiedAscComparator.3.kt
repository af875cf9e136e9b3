/*
 * Orders files by dateModified ascending, so a file with value 100 sorts before one with 200.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator
import kotlin.comparisons.compareValues

class DateModifiedAscComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int = compareValues(o1.dateModified, o2.dateModified)
}
