/*
 * Failure callback for copying from the large-file list. It dismisses the activity's dialog,
 * clears the selected large-file positions and the view model's file state and data, leaves
 * multi-select mode and shows a failure toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeCopyFailAction(
    private val activity: MainActivity,
    private val fragment: AnalyticsFragment,
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        fragment.listPositionSelectLargeFile.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.largeFileAdapter.multiSelect(false)
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
