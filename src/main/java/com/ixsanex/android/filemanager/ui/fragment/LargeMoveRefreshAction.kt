/*
 * Success callback for moving from the large-file list. It refreshes the media store and hands the
 * selected positions to the adapter's onDeleteFile, then clears those positions and the view-model
 * state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class LargeMoveRefreshAction(
    private val fragment: AnalyticsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        // This call reads the positions, so it has to come before the clear that follows.
        fragment.largeFileAdapter.onDeleteFile(fragment.listPositionSelectLargeFile)
        fragment.listPositionSelectLargeFile.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
