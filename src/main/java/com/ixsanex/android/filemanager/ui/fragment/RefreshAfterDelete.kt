/*
 * Callback given third to deleteFile. It closes the dialog, refreshes the media store, removes the
 * selected rows from the recent adapter, and resets view-model state.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RefreshAfterDelete(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.refreshMediaStore()
        // Must come before the clear on the next line, since the adapter is handed that same
        // position list.
        fragment.recentAdapter.onDeleteFile(fragment.listPositionRecentSelected)
        fragment.listPositionRecentSelected.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
