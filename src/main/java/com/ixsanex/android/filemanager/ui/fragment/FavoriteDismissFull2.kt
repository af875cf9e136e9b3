/*
 * Reloads favorites, resets view-model state, deselects the chosen adapter rows, dismisses the
 * dialog, then empties the selection and leaves action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDismissFull2(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Needs listPositionSelected intact, so the clear that follows must stay after this call.
        fragment.explorerAdapter?.unSelectedListPosition(fragment.listPositionSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelected.clear()
        fragment.explorerAdapter?.onClearActionMode()
    }
}
