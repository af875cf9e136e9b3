/*
 * Resets everything after a cancel: view-model file state and data are cleared, the MainActivity
 * dialog closes, both selection lists are emptied and the adapter leaves multi-select.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ClearSelectionAfterCancel(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // This clears listPositionSelected and listPositionSelectLargeFile, so no large-file
        // positions survive this call.
        fragment.listPositionSelected.clear()
        fragment.listPositionSelectLargeFile.clear()
        // Runs after both clears, so the adapter leaves multi-select with no positions still
        // recorded.
        fragment.largeFileAdapter.multiSelect(false)
    }
}
