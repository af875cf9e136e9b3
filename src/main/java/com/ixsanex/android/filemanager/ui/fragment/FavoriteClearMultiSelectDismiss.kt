/*
 * Reloads favorites through getFavoriteFile(true), resets view model file state and data, empties
 * the selection, turns off adapter multi-select and dismisses the main activity's dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteClearMultiSelectDismiss(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelected.clear()
        fragment.duplicateFileAdapter.multiSelect(false)
        (activity as MainActivity).dialog?.dismiss()
    }
}
