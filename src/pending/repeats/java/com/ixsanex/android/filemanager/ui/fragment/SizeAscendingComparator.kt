/*
 * Orders FileApp items by size with the smallest first. Equal sizes compare as 0, so a stable sort
 * keeps their order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Comparator

import kotlin.comparisons.compareValues

class SizeAscendingComparator<T> : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.size, o2.size)
    }
}
