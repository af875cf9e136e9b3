/*
 * Success callback for deleting from the large-file list. It clears view-model state and data,
 * drops the deleted rows from the adapter, resets the selection and dismisses the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeDeleteDismissAction(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity?) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The adapter must receive the positions before the next line clears that list; reversing
        // the two would pass it an empty list.
        fragment.largeFileAdapter.onDeleteFile(fragment.listPositionSelectLargeFile)
        fragment.listPositionSelectLargeFile.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
