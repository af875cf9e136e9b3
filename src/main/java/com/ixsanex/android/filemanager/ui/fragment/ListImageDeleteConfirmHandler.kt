/*
 * Handles the delete confirmation: if confirmed, it deletes the selected files or, only when none
 * are selected, the selected folders, passing the permanent flag through.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ListImageDeleteConfirmHandler(
    val activity: FragmentActivity,
    val fragment: ListImageFragment,
    val position: Int
) : (Boolean, Boolean) -> Unit {
    override fun invoke(permanent: Boolean, bool: Boolean) {
        if (bool) {
            // With both lists filled, only files are deleted; the folder branch gets no loading,
            // done or dismiss callbacks.
            when {
                (activity as MainActivity).selectedFileList.isNotEmpty() -> fragment.mainViewModel.deleteFile(
                    permanent,
                    ShowLoadingBeforeDelete(activity),
                    DeleteFilesCallback(fragment, activity, position),
                    DeleteDialogDismiss(activity, fragment)
                )
                activity.selectedFolderList.isNotEmpty() -> fragment.mainViewModel.deleteFolder(
                    permanent
                )
            }
        }
    }
}
