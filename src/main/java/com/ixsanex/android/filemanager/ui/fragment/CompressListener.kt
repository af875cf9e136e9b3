/*
 * Implements the confirm callback for compressing the selection under a new name, showing the
 * activity's loading dialog while it runs. On success it resets the view model, closes the dialog,
 * ends the adapter's action mode and empties the selection. On error it toasts any message and
 * empties the selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CompressListener(
    private val fragment: ApkFragment,
    private val activity: FragmentActivity
) : (Boolean, String) -> Unit {
    override fun invoke(gesture: Boolean, newName: String) {
        // When gesture is false, nothing is compressed and no callback runs.
        if (gesture) {
            fragment.mainViewModel.compressFile(
                name = newName,
                onLoading = { (activity as MainActivity).dialogLoading() },
                onCompress = {
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.adapter?.onClearActionMode()
                    fragment.listPositionSelect.clear()
                },
                onUnknownError = { error ->
                    error?.let { activity.toast(it) }
                    fragment.listPositionSelect.clear()
                }
            )
        }
    }
}
