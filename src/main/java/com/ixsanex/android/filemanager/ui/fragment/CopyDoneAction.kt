/*
 * Clears up after a copy by refreshing the media store, leaving action mode, dismissing the dialog
 * and resetting the view model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyDoneAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        fragment.recentAdapter?.onClearActionMode()
        activity.dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
