/*
 * Runs the same reset as a finished copy: selection cleared, media store refreshed, dialog
 * dismissed, view model state and data reset, multi-select off.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyBottomSheetDoneAndClear(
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
        // The selection list is emptied once more, after the adapter has left multi-select mode.
        fragment.listPositionSelected.clear()
    }
}
