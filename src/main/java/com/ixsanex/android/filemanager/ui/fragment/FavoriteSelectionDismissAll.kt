/*
 * Closes the favorites selection and also resets the adapter. It reloads favorites, clears the
 * shared state, unselects the stored positions, dismisses the dialog, then clears the positions
 * and ends action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteSelectionDismissAll(
    private val fragment: AudioFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {

        // -- REFRESH --
        fragment.mainViewModel.getFavoriteFile(true)

        // -- COMPLETED --
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()

        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)

        (activity as MainActivity).dialog?.dismiss()

        // Cleared only after unSelectedListPosition has read the positions, so the adapter knows
        // which items to unselect.
        fragment.listPositionSelect.clear()

        fragment.adapter?.onClearActionMode()

    }
}
