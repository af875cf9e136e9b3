/*
 * Reloads favorites, resets view-model state, asks the recent adapter to unselect the chosen
 * positions, and closes the activity dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentUnselectAndDismiss(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
)
    : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Must come before the clear two lines down, since the adapter receives that same position
        // list.
        fragment.recentAdapter.unSelectedListPosition(fragment.listPositionRecentSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionRecentSelected.clear()
    }
}
