/*
 * Forwards each sort condition string to the fragment's sortedByForCondition.
 */
package com.ixsanex.android.filemanager.ui.fragment

class InitObserveSortHandler(private val fragment: FavoriteFragment) : (String) -> Unit {
    override fun invoke(condition: String) {
        fragment.sortedByForCondition(condition)
    }
}
