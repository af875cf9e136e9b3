/*
 * Error callback for compressFile: it clears view-model state, closes the dialog and empties the
 * large-file positions, then shows the message as a toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CompressErrorHandler(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelectLargeFile.clear()
        // The reset above runs even when error is null, and only the toast is skipped.
        error?.let { activity.toast(it) }
    }
}
