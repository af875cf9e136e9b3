/*
 * Runs after a delete: resets view-model state, removes the selected rows, and closes the
 * activity's dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteDismiss(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Must run before the clear below, since it reads the selected positions.
        fragment.explorerAdapter?.onDeleteFile(fragment.listPositionSelected)
        fragment.listPositionSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
