/*
 * Handles the recent screen's delete confirmation: if confirmed, it deletes the selected files
 * with loading, done and cancel callbacks, or, only when no file is selected, the selected
 * folders.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentFragmentDeleteConfirmListener(private val activity: FragmentActivity, private val fragment: RecentFragment): (Boolean, Boolean) -> Unit{

    override fun invoke(fromPermanent: Boolean, confirmed: Boolean) {
        if (confirmed){
            // Both branches cast activity to MainActivity, so it must be one; with files and
            // folders both selected, only files are deleted.
            if (!(activity as MainActivity).selectedFileList.isEmpty()) {
                fragment.mainViewModel.deleteFile(
                    fromPermanent,
                    ShowDeleteLoading(activity),
                    RecentFragmentDeleteFilesCallback(fragment, activity),
                    DeleteCancelCallback(activity , fragment)
                )
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                // Remaining callbacks use their defaults
                fragment.mainViewModel.deleteFolder(fromPermanent)
            }
        }
    }
}
