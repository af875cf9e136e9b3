/*
 * Sorts FileApp items by type in descending natural order by swapping the compareValues arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FavoriteTypeDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as FileApp).type, (a as FileApp).type)

}
