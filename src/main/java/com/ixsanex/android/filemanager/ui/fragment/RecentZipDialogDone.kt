/*
 * Zip completion callback. It resets the view model's file state and data, dismisses the activity
 * dialog and clears the recent selection. It then reloads recent files through getRecentFile,
 * where the unzip callback turns off multi-select instead.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentZipDialogDone(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionRecentSelected.clear()
        fragment.mainViewModel.getRecentFile()
    }
}
