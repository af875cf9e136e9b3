/*
 * Orders files by name descending, case-insensitively via default-locale lowercasing of both
 * names, so "Banana" precedes "apple".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class NameDescComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int =
        compareValues(o2.name.lowercase(Locale.getDefault()), o1.name.lowercase(Locale.getDefault()))
}
