/*
 * Runs after a rename succeeds: it updates the media store with the new name, resets the view
 * model, closes the dialog and relabels the row at position in the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameDone(
    private val audioFragment: AudioFragment,
    private val name : String,
    private val activity: FragmentActivity,
    private val position : Int
) : () -> Unit {
    override fun invoke() {
        audioFragment.apply {
            mainViewModel.updateMediaStore(name)
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            (this@RenameDone.activity as MainActivity).dialog?.dismiss()
            // position is the constructor value, as passed in by RenameConfirm.
            adapter?.onRenameFile(name,position)
        }
    }
}
