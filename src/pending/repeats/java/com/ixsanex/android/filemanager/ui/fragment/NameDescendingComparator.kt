/*
 * Orders FileApp items by name in reverse, ignoring case. Both names are lowercased with the
 * default locale and then compared with o2 first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Comparator
import java.util.Locale

import kotlin.comparisons.compareValues

class NameDescendingComparator<T> : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.name.lowercase(Locale.getDefault()), o1.name.lowercase(Locale.getDefault()))
    }
}
