/*
 * Zip failure callback. It shows a toast only when the message is non-null, then dismisses the
 * activity dialog, resets view-model state and clears the recent selection, without reloading
 * recent files.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentZipDialogError(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        msg?.let { activity.toast(it) }
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionRecentSelected.clear()
    }
}
