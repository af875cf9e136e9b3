/*
 * Completion callback for a copy: it empties listPositionRecentSelected, reloads the recent files
 * and refreshes the media store. It then dismisses the activity's dialog and clears the view
 * model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentCopyFinishedCallback(
    private val mainFragment: MainFragment, private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        mainFragment.listPositionRecentSelected.clear()
        mainFragment.mainViewModel.getRecentFile()
        mainFragment.mainViewModel.refreshMediaStore()
        (activity).dialog?.dismiss()
        mainFragment.mainViewModel.clearFileState()
        mainFragment.mainViewModel.clearData()
    }

}
