/*
 * Resets view-model state, drops the selected rows from the recent adapter, closes the dialog, and
 * then reloads recent files.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentClearDeleteAndRefresh(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
)
    : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs before the clear below, because the adapter is given that same selection list.
        fragment.recentAdapter.onDeleteFile(fragment.listPositionRecentSelected)
        fragment.listPositionRecentSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.getRecentFile()
    }
}
