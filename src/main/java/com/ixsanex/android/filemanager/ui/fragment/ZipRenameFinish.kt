/*
 * Finish callback for rename. It resets the view model, closes the dialog, renames the adapter's
 * item at the stored position and clears selected positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipRenameFinish(private val fragment: ZipFragment,
                                      private val activity: FragmentActivity,
                                      private val name: String,
                                      private val position: Int) : (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
        // name and position are the values captured when ZipRenameConfirmDialog built this
        // callback, not read from the view model.
        fragment.adapter?.onRenameFile(name, position)
        fragment.listPositionSelect.clear()
    }
}
