/*
 * Finishes a delete by resetting view model file state and data, removing the selected rows, then
 * dismissing the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteAndDismiss(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // onDeleteFile reads the current selection, so it must run before the list is cleared on
        // the next line.
        fragment.duplicateFileAdapter.onDeleteFile(fragment.listPositionSelected)
        fragment.listPositionSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
