/*
 * Handles the compress dialog result. When pick is true it calls compressFile with newName, a
 * loading-dialog callback, ClearLargeFileSelectionAfterCompress and CompressErrorHandler, and when
 * pick is false it does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

internal class CompressConfirmHandler(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : (Boolean, String) -> Unit {
    override fun invoke(pick: Boolean, newName: String) {
        if (pick) {
            fragment.mainViewModel.compressFile(
                newName,
                ShowCompressLoadingDialog(activity),
                ClearLargeFileSelectionAfterCompress(fragment, activity),
                CompressErrorHandler(fragment, activity)
            )
        }
    }
}
