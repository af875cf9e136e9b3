/*
 * After a copy finishes, refreshes the media store, ends the image list's action mode, closes any
 * dialog and resets the shared file state and data, in that order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ListImageCopyDoneCallback(
    val fragment: ListImageFragment,
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        fragment.adapter?.onClearActionMode()
        // Does nothing if the activity has no dialog open.
        activity.dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
