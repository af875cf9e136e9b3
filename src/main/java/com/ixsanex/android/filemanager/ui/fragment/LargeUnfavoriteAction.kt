/*
 * Callback after unfavoriting from the large-file list. It reloads favorites, clears view-model
 * state and data, deselects the chosen rows, dismisses the dialog, empties listPositionSelected
 * and leaves multi-select mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeUnfavoriteAction(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity?
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The adapter needs the positions before listPositionSelected is cleared below; clearing
        // it first would deselect nothing.
        fragment.largeFileAdapter.unSelectedListPosition(fragment.listPositionSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelected.clear()
        fragment.largeFileAdapter.multiSelect(false)
    }
}
