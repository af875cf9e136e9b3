/*
 * Orders items by ascending size, smallest first; every item must be a FileApp or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileSizeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as FileApp).size, (o2 as FileApp).size)
    }
}
