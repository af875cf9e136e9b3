/*
 * Runs after a rename: resets view-model state, closes the dialog, updates the adapter row at
 * position to the new name, and passes that name to updateMediaStore.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class RenameDismiss(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The name and position are fixed when the callback is built, not read at invoke time.
        fragment.explorerAdapter?.onRenameFile(name, position)
        fragment.mainViewModel.updateMediaStore(name)
        fragment.listPositionSelected.clear()
    }
}
