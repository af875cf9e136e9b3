/*
 * Orders files by size ascending, smallest first: sizes 500 and 10 sort as 10, 500.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator
import kotlin.comparisons.compareValues

class SizeAscComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int = compareValues(o1.size, o2.size)
}
