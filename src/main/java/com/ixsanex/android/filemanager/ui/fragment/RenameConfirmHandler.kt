/*
 * Handles the rename dialog result. When pick is true it calls setName with newName, a
 * loading-dialog callback, RenameSuccessCallback and ClearLargeFileSelectionAfterRename, and
 * otherwise it does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

internal class RenameConfirmHandler(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {
    override fun invoke(pick: Boolean, newName: String) {
        if (pick) {
            fragment.mainViewModel.setName(
                newName,
                ShowRenameLoadingDialog(activity),
                RenameSuccessCallback(fragment, activity, newName, position),
                ClearLargeFileSelectionAfterRename(activity, fragment)
            )
        }
    }
}
