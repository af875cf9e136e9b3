/*
 * Refreshes favorites with getFavoriteFile(true), then resets everything tied to the current
 * selection: it clears shared file state and data, unselects the chosen rows, closes the dialog
 * and ends action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteAndResetCallback(
    private val fragment: ApkFragment,
    private val activity: FragmentActivity
): (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The adapter reads the selected positions here, so this must come before the list is
        // cleared below.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()
    }
}
