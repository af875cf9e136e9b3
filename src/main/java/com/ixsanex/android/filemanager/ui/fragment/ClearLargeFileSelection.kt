/*
 * Passed by DeleteConfirmHandler as the last callback to deleteFile, it closes the dialog, clears
 * view-model file state and data, empties the large-file positions and ends multi-select.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ClearLargeFileSelection(
    private val activity: FragmentActivity,
    private val fragment: AnalyticsFragment
) : () -> Unit {
    /**
     * The cast throws ClassCastException when the activity is not a MainActivity, and a null
     * dialog is skipped.
     */
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelectLargeFile.clear()
        fragment.largeFileAdapter.multiSelect(false)
    }
}
