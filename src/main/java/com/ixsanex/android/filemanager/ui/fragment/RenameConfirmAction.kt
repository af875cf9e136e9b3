/*
 * Acts on a rename dialog's answer for the row at the position fixed at construction. On confirm
 * it calls setName with the new name and three callbacks. One shows the loading dialog, one resets
 * state and pushes the name to the media store and the adapter row, and one only resets state and
 * closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameConfirmAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {

    override fun invoke(confirm: Boolean, name: String) {
        if (confirm) {
            fragment.mainViewModel.setName(
                name,
                { (activity as MainActivity).dialogLoading() },
                {
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.listPositionSelect.clear()
                    fragment.mainViewModel.updateMediaStore(name)
                    fragment.recentAdapter?.onRenameFile(name, position)
                },
                {
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.listPositionSelect.clear()
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                }
            )
        }
    }
}
