/*
 * Handles the rename dialog's result: on confirmation it asks the shared view model to rename to
 * the typed text, with loading, done-at-position and dismiss callbacks; cancel does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

internal class ListImageRenameConfirmHandler(
    val fragment: ListImageFragment,
    val activity: FragmentActivity,
    val position: Int
) : (Boolean, String) -> Unit {
    override fun invoke(isConfirm: Boolean, text: String) {
        if (isConfirm) {
            fragment.mainViewModel.setName(
                text,
                ShowLoadingBeforeRename(activity),
                RenameDoneCallback(fragment, activity, text, position),
                RenameDismissCallback(activity, fragment)
            )
        }
    }
}
