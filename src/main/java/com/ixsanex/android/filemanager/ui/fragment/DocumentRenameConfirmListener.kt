/*
 * On confirm, passes the new name to mainViewModel.setName with loading, success and failure
 * callbacks; the success callback also receives name and position; cancel does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class DocumentRenameConfirmListener(private val fragment: DocumentFragment, private val activity: FragmentActivity, private val position: Int) : (Boolean, String) -> Unit{
    override fun invoke(confirm: Boolean, name: String) {
        if (confirm) {
            fragment.mainViewModel.setName(name, ShowLoadingAfterRename(activity), RenameFileAndDismiss(fragment, activity, name, position), DismissAfterRename(activity, fragment))
        }
    }

}
