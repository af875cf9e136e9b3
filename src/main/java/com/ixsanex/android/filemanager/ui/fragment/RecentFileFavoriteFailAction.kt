package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Unlike RecentFileFavoriteResetAction, this leaves the rows' selection marks and action mode
 * untouched and only clears the positions.
 */
class RecentFileFavoriteFailAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
