/*
 * Ends a copy by clearing the fragment's selected positions, refreshing the media store,
 * dismissing the activity dialog, resetting view model file state and data, and leaving
 * multi-select.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyBottomSheetDone(
    private val fragment: AnalyticsFragment,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        fragment.listPositionSelected.clear()
        fragment.mainViewModel.refreshMediaStore()
        activity.dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.duplicateFileAdapter.multiSelect(false)
    }
}
