/*
 * Cleans up the favorites screen after a delete. It reloads favorites with true and clears the
 * view model's file state and data. It then deselects the chosen rows in the adapter, dismisses
 * the activity's dialog, empties the selection and ends action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteAndDismissAction(
    private val fragment: FavoriteFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This must run before listPositionSelect is cleared below. The adapter is handed that
        // same list, so clearing it first would pass an empty selection.
        fragment.explorerAdapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.explorerAdapter?.onClearActionMode()
    }
}
