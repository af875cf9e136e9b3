/*
 * Handles the delete-confirmation result. When confirmed, it deletes the main activity's selected
 * files if there are any, otherwise its selected folders, and passes the permanent flag through to
 * the view model.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteConfirmCallback(
    private val activity: FragmentActivity,
    private val fragment: FavoriteFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(permanent: Boolean, confirmed: Boolean) {
        // When confirmed is false, nothing happens at all.
        if (confirmed) {
            // Files take priority: if both lists hold items, only deleteFile runs, and if both are
            // empty, neither call is made. The activity must be a MainActivity or the cast throws.
            when {
                (activity as MainActivity).selectedFileList.isNotEmpty() -> {
                    // The callbacks go in this order: the loading dialog, file removal from the
                    // selection, then dismiss-and-clear. When each one runs is decided by
                    // deleteFile.
                    fragment.mainViewModel.deleteFile(
                        permanent,
                        ShowLoadingDialogFromDelete(activity),
                        DeleteFilesFromSelection(fragment, activity),
                        DismissAndClearAction(activity, fragment)
                    )
                }
                activity.selectedFolderList.isNotEmpty() -> {
                    fragment.mainViewModel.deleteFolder(permanent)
                }
            }
        }
    }
}
