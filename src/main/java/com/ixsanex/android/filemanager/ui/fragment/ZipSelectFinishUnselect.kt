/*
 * Finish callback that calls getFavoriteFile(true) and resets the view model. It then has the
 * adapter unselect the stored positions, closes the dialog, clears the positions and ends the
 * action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipSelectFinishUnselect(private val fragment: ZipFragment,
                                       private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs before the clear below, so the adapter gets the positions while the list still
        // holds them.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()
    }
}
