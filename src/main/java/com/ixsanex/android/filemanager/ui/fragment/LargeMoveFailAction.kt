/*
 * Failure callback for moving from the large-file list. It clears the selected positions and the
 * view model's file state and data, exits multi-select and toasts a failure message. Unlike the
 * copy failure path, it does not dismiss the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeMoveFailAction(
    private val fragment: AnalyticsFragment,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.listPositionSelectLargeFile.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.largeFileAdapter.multiSelect(false)
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
