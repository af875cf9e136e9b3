/*
 * Reverses the type ordering by passing o2 before o1 to compareValues, so greater type values sort
 * first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Comparator

import kotlin.comparisons.compareValues

class TypeDescendingComparator<T> : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.type, o1.type)
    }
}
