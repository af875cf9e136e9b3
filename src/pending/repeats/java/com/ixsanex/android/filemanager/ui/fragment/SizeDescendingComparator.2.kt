/*
 * Orders FileApp items by size with the largest first, by passing o2 before o1 to compareValues;
 * ties return 0.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Comparator

import kotlin.comparisons.compareValues

class SizeDescendingComparator<T> : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.size, o1.size)
    }
}
