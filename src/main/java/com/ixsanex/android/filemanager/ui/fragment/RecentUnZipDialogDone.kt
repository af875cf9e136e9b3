/*
 * Completion callback for the unzip destination dialog. It clears the view model's file state and
 * data, dismisses the activity's dialog, empties the recent selection and switches the recent list
 * out of multi-select.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentUnZipDialogDone(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionRecentSelected.clear()
        fragment.recentAdapter.multiSelect(false)
    }
}
