/*
 * Handles the zip dialog result. When confirmed, it asks the view model to compressFile under the
 * given name, passing loading, completion and error callbacks. A declined result does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RecentZipDialogConfirm(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : (Boolean, String) -> Unit {
    override fun invoke(isZip: Boolean, fileName: String) {
        if (isZip) {
            fragment.mainViewModel.compressFile(
                fileName,
                RecentZipDialogLoading(activity),
                RecentZipDialogDone(fragment, activity),
                RecentZipDialogError(activity, fragment)
            )
        }
    }
}
