/*
 * Same steps as RecentUnselectAndDismiss: it reloads favorites, resets view-model state, unselects
 * the chosen adapter positions and closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentUnselectAndDismissAgain(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
)
    : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Needs to stay ahead of the clear below, because the adapter reads this same list of
        // selected positions.
        fragment.recentAdapter.unSelectedListPosition(fragment.listPositionRecentSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionRecentSelected.clear()
    }
}
