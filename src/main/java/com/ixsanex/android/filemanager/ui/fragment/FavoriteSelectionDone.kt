/*
 * Finishes a favorite change: asks the view model for favorite files, resets its state, unselects
 * the chosen rows, closes the dialog, then clears the selection and action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteSelectionDone(
    val fragment: ListImageFragment,
    val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {

        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This needs the positions before they are cleared below.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()

    }
}
