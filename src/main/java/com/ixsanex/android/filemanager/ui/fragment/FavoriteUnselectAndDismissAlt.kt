/*
 * After a favorite change, reloads favorites with getFavoriteFile(true), resets view model file
 * state and data, unselects the chosen adapter rows, then dismisses the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteUnselectAndDismissAlt(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.duplicateFileAdapter.unSelectedListPosition(fragment.listPositionSelected)
        (activity as MainActivity).dialog?.dismiss()
        // The list is cleared only after the adapter has used it to unselect rows.
        fragment.listPositionSelected.clear()
    }
}
