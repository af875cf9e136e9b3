/*
 * Sorts FileApp items by size, largest first, by swapping the compareValues arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FavoriteSizeDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as FileApp).size, (a as FileApp).size)
}
