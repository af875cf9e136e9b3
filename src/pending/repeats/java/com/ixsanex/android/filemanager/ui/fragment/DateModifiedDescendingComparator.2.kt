/*
 * Orders FileApp items by dateModified with the largest value first, by passing o2 before o1 to
 * compareValues.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Comparator

import kotlin.comparisons.compareValues

class DateModifiedDescendingComparator<T> : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        return compareValues(o2.dateModified, o1.dateModified)
    }
}
