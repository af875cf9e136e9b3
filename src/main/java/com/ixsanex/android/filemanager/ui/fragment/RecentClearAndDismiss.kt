/*
 * Callback that reloads favorites with a true flag, resets view-model file state and data, empties
 * the fragment's recent selection positions, and then closes the activity dialog if one is
 * present.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentClearAndDismiss(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
)
    : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionRecentSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
