/*
 * Dismiss callback that reloads favorite files and clears the view model's file state and data. It
 * then undoes the current selection in the adapter, closes the activity's dialog and ends action
 * mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteFileDismiss(
    private val fragment: ListImageFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This must run before listPositionSelect is cleared below. Otherwise the adapter gets an
        // empty list and deselects nothing.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        // Action mode ends only after the selection is gone. A null adapter skips this step and
        // the deselect step.
        fragment.adapter?.onClearActionMode()
    }
}
