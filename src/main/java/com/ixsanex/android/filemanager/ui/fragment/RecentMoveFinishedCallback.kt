/*
 * Completion callback for a move: it does the copy completion's reset without refreshing the media
 * store. It dismisses the dialog last, after clearing the view model state.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentMoveFinishedCallback (private val mainFragment:MainFragment, private  val activity:MainActivity):() -> Unit {
    override fun invoke() {
        mainFragment.listPositionRecentSelected.clear()
        mainFragment.mainViewModel.getRecentFile()
        mainFragment.mainViewModel.clearFileState()
        mainFragment.mainViewModel.clearData()
        (activity).dialog?.dismiss()
    }

}
