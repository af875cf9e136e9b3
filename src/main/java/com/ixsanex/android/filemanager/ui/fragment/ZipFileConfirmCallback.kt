/*
 * Handles the zip dialog's answer: only a true flag asks the view model to compress under the
 * entered name, while false does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class ZipFileConfirmCallback(
    private val documentFragment: DocumentFragment,
    private val activity: FragmentActivity,
) : (Boolean, String) -> Unit {
    override fun invoke(isRename: Boolean, newName: String) {
        if (isRename) {
            documentFragment.mainViewModel.compressFile(
                newName,
                ShowLoadingDialogOnce(activity),
                ClearActionModeAndDismiss(documentFragment, activity),
                ToastErrorMessage(activity)
            )
        }
    }
}
