/*
 * When invoked, resets view-model state, dismisses the dialog, passes the new name to
 * updateMediaStore and to the adapter with the selection, then empties the selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameFilesCallback(private val fragment: RecentFragment, private val activity: FragmentActivity, private val name: String): () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.updateMediaStore(name)
        // This runs before the clear below, so the adapter still sees the selected items.
        fragment.adapter.renameFile(name, fragment.listSelected)
        fragment.listSelected.clear()
    }
}
