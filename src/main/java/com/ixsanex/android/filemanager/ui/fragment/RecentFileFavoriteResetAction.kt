/*
 * Resets the screen after a favorite change: it requests favorite files with true and resets view
 * model state. It then unselects the chosen rows in the adapter before the position list is
 * emptied, dismisses the dialog and leaves action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentFileFavoriteResetAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.recentAdapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.recentAdapter?.onClearActionMode()
    }
}
