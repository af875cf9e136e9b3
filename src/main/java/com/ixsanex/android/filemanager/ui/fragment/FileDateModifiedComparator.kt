/*
 * Orders items by ascending dateModified; every item must be a FileApp or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileDateModifiedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as FileApp).dateModified, (o2 as FileApp).dateModified)
    }
}
