/*
 * Refreshes favorites through getFavoriteFile(true), clears view-model state, unselects the chosen
 * rows in the adapter, closes the dialog and then empties listPositionSelected.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ClearSelectionAndDismiss(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This must come before listPositionSelected.clear() below, because the adapter is handed
        // that same list to find the rows to unselect.
        fragment.largeFileAdapter.unSelectedListPosition(fragment.listPositionSelected)

        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelected.clear()
    }
}
