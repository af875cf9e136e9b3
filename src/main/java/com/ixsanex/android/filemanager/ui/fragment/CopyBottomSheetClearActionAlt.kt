/*
 * Runs the same reset as CopyBottomSheetClearAction, except that it empties listPositionSelect a
 * second time after the adapter ends action mode. Both clears happen before the view model's file
 * state and data are cleared.
 */
package com.ixsanex.android.filemanager.ui.fragment

class CopyBottomSheetClearActionAlt(private val fragment: FavoriteFragment) : () -> Unit {
    override fun invoke() {
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.getFavoriteFile(false)
        fragment.explorerAdapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
