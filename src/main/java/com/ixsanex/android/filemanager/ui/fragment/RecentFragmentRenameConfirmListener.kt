/*
 * Handles the recent screen's rename dialog: if confirmed, it calls setName with the typed name
 * and loading, done and cancel callbacks; the done callback also receives the name.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RecentFragmentRenameConfirmListener(private val fragment: RecentFragment, private val activity: FragmentActivity) : (Boolean, String) -> Unit {

    override fun invoke(confirmed: Boolean, name: String) {
        if (confirmed) {
            fragment.mainViewModel.setName(name,
                ShowRenameLoading(activity),
                RenameFilesCallback(fragment, activity, name),
                RenameCancelCallback(activity, fragment))
        }


    }
}
