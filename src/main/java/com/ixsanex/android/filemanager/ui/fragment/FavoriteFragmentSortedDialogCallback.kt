/*
 * Forwards the sort dialog's flag and condition unchanged to the fragment's sortedByCallback.
 */
package com.ixsanex.android.filemanager.ui.fragment

class FavoriteFragmentSortedDialogCallback(private val fragment: FavoriteFragment) : (Boolean, String) -> Unit {
    override fun invoke(flag: Boolean, condition: String) {
        fragment.sortedByCallback(flag, condition)
    }
}
