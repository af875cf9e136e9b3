/*
 * Finishes a rename: resets view model state, closes the dialog and clears the selection, then
 * passes the new name to the media store update and the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class RenameDoneCallback(
    val fragment: ListImageFragment,
    val activity: FragmentActivity,
    val name: String,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.updateMediaStore(name)
        // The position is the row index given at construction, not one taken from the cleared
        // selection.
        fragment.adapter?.onRenameFile(name, position)
    }
}
