/*
 * Orders FileApp items by type in the natural ascending order of that field, through compareValues
 * with o1 first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Comparator

import kotlin.comparisons.compareValues

class TypeAscendingComparator<T> : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o1.type, o2.type)
    }
}
