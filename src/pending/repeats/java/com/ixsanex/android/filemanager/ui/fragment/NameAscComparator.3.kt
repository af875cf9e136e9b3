/*
 * Orders files by name ascending, ignoring case by lowercasing both names in the default locale,
 * so "apple" precedes "Banana".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class NameAscComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int =
        compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
}
