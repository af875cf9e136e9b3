/*
 * Runs after a favorite change and also resets the list UI: reloads favorites, resets view-model
 * state, deselects rows, closes the dialog and ends action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDismissFull(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Reads the selected positions, so it must come before the clear below.
        fragment.explorerAdapter?.unSelectedListPosition(fragment.listPositionSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelected.clear()
        fragment.explorerAdapter?.onClearActionMode()
    }
}
