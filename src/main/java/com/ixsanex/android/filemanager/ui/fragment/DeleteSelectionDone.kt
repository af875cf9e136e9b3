/*
 * Finishes a delete by resetting the view model's file state and data, passing the selected
 * positions to the adapter, clearing them, then closing the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteSelectionDone(
    val fragment: ListImageFragment,
    val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {

        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This runs before the clear, so the adapter still sees the positions.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()

    }
}
