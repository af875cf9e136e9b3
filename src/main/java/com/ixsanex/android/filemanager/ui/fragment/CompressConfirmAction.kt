/*
 * Handles the answer from a compress dialog: on confirm it asks the view model to compress under
 * the given name. It passes three callbacks, which show the loading dialog, reset the view model,
 * dialog and selection state, and toast a message.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CompressConfirmAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : (Boolean, String) -> Unit {

    override fun invoke(confirm: Boolean, newName: String) {
        // Nothing happens when confirm is false, and the activity must be a MainActivity or the
        // casts throw.
        if (confirm) {
            fragment.mainViewModel.compressFile(
                newName,
                { (activity as MainActivity).dialogLoading() },
                {
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.recentAdapter?.onClearActionMode()
                    fragment.listPositionSelect.clear()
                },
                { message ->
                    if (message != null) {
                        activity.toast(message)
                    }
                }
            )
        }
    }
}
