/*
 * Takes the zip dialog's result. Only when the flag is true does it ask the view model to compress
 * under newName, passing loading, done and error callbacks. A false flag does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class ZipDialogCallback(private val fragment :
                        ListFileFromAnalyticsFragment,
                        private val activity: FragmentActivity)
    : Function2<Boolean, String, Unit> {

    override fun invoke(status: Boolean, newName: String) {
        when (status) {
            true -> {
                fragment.mainViewModel.compressFile(
                    newName, ZipLoadingAction(activity),
                    ZipDoneAction(fragment, activity), ZipErrorToast(activity)
                )
            }

            else -> {}
        }
    }
}
