/*
 * Forwards each sort choice, the direction flag and the sort key, unchanged to the fragment's
 * sortedByCallback.
 */
package com.ixsanex.android.filemanager.ui.fragment

class FavoriteSortedByCallback(
    private val fragment: FavoriteFragment
) : (Boolean, String) -> Unit {
    override fun invoke(ascDesc: Boolean, sortedBy: String) {
        fragment.sortedByCallback(ascDesc, sortedBy) }
}
