/*
 * RenameConfirmHandler passes this as the last callback to setName. It closes the dialog, empties
 * the large-file positions, clears view-model state and ends multi-select, but does no media-store
 * update or adapter rename.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ClearLargeFileSelectionAfterRename(
    private val activity: FragmentActivity,
    private val fragment: AnalyticsFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelectLargeFile.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.largeFileAdapter.multiSelect(false)
    }
}
