/*
 * Runs after a delete finishes: it resets view model state, removes the selected rows from the
 * adapter, then empties the selection and closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteDoneAction(
    private val fragment: ApkFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The list is passed by reference, so clearing it first would give the adapter no
        // positions.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
