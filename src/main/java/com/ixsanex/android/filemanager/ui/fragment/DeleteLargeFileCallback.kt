/*
 * DeleteConfirmHandler passes this callback to deleteFile. It resets view-model state, closes the
 * dialog and removes the selected rows from the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteLargeFileCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The adapter reads these positions, so this call must come before the clear below.
        fragment.largeFileAdapter.onDeleteFile(fragment.listPositionSelectLargeFile)
        fragment.listPositionSelectLargeFile.clear()
    }
}
