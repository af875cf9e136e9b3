/*
 * Handles the delete confirmation. Nothing runs unless isDelete is true. Then selected files are
 * deleted if there are any, and otherwise selected folders are.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteConfirmHandler(
    private val activity: FragmentActivity,
    private val fragment: AnalyticsFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(pick: Boolean, isDelete: Boolean) {
        if (isDelete) {
            // Selected files take precedence; with none, deleteFolder runs when folders are
            // selected.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                // pick is passed on unchanged, along with loading, delete and reset callbacks.
                fragment.mainViewModel.deleteFile(
                    pick,
                    ShowLoadingDialog(activity),
                    DeleteLargeFileCallback(fragment, activity),
                    ClearLargeFileSelection(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                // The earlier as-cast smart-casts activity to MainActivity, which is why
                // selectedFolderList resolves here. This path passes only pick, and when both
                // lists are empty nothing runs.
                fragment.mainViewModel.deleteFolder(pick)
            }
        }
    }
}
