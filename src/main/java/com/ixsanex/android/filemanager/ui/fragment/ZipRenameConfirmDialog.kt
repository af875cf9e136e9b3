/*
 * Handles the rename dialog's answer. When renaming was confirmed, it passes the new name to the
 * view model together with loading, finish and dismiss callbacks.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

internal class ZipRenameConfirmDialog(private val fragment: ZipFragment,
                                      private val activity: FragmentActivity,
                                      private val position: Int) : ((Boolean, String) -> Unit) {
    override fun invoke(isRename: Boolean, name: String) {
        // A false isRename does nothing, so the selection is left as it is.
        if (isRename) {
            fragment.mainViewModel.setName(name,
                ZipRenameShowLoading(activity),
                ZipRenameFinish(fragment, activity, name, position),
                ZipRenameDismiss(activity, fragment))
        }
    }

}
