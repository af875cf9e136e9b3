/*
 * Acts on the answer from a rename prompt. When the answer is confirmed, it asks the view model to
 * rename using loading, refresh and clear callbacks tied to the fixed row position.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RenameRecentFileDialog(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : Function2<Boolean, String, Unit> {
    override fun invoke(confirmed: Boolean, name: String) {
        if (confirmed) {
            // No check is made on name; it goes to setName and RenameAndRefresh exactly as given.
            fragment.mainViewModel.setName(
                name,
                ShowLoadingDialogFromRename(activity),
                RenameAndRefresh(fragment, activity, name, position),
                ClearAfterRename(activity, fragment)
            )
        }
    }
}
