/*
 * Finishes a delete in the recent list by resetting the view model, removing the selected rows
 * from the adapter, clearing the selected positions and dismissing the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentFileDeleteDoneAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.recentAdapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
