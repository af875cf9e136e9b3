/*
 * Clears the fragment's selected positions, reloads favorites with false, ends the adapter's
 * action mode if an adapter exists, then clears the view model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

class CopyBottomSheetClearAction(private val fragment: FavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.getFavoriteFile(false)
        fragment.explorerAdapter?.onClearActionMode()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
