/*
 * Reloads favorites, resets the view model's state, unselects the recorded positions in the
 * adapter, closes the dialog and then ends action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ClearAdapterSelectionAndDismiss(private val fragment: DocumentFragment, private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This runs before the clear below because it needs the positions that the clear empties.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()

    }

}
