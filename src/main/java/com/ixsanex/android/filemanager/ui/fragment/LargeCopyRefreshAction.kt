/*
 * Success callback for copying from the large-file list. It refreshes the media store, dismisses
 * the dialog, clears view-model state and data and exits multi-select. Unlike the failure path, it
 * leaves listPositionSelectLargeFile untouched.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeCopyRefreshAction(
    private val fragment: AnalyticsFragment,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        activity.dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.largeFileAdapter.multiSelect(false)
    }
}
