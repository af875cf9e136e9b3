/*
 * Runs a confirmed delete. Selected files take priority, and folders are deleted only when no file
 * is selected. The file path reports progress and outcome through callbacks, but deleteFolder gets
 * only the recycle flag, so this listener shows no loading dialog and does no cleanup for folders.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteConfirmListener(
        val activity: FragmentActivity,
        val fragment: AnalyticsFragment
): Function2<Boolean, Boolean, Unit> {
    /**
     * The accept flag comes second here, unlike in the other confirm listeners; false means
     * nothing happens.
     */
    override operator fun invoke(recycle: Boolean, acceptClicked: Boolean) {
        if (acceptClicked) {
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                // On success, the adapter removes the rows in listPositionSelected before that
                // list is cleared. The error path clears the list without touching the adapter.
                fragment.mainViewModel.deleteFile(
                        recycle,
                        onLoading = { (activity as MainActivity).dialogLoading() },
                        onHandleNormally = {
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            (activity as MainActivity).dialog?.dismiss()
                            fragment.duplicateFileAdapter.onDeleteFile(fragment.listPositionSelected)
                            fragment.listPositionSelected.clear()
                        },
                        onUnknownError = {
                            (activity as MainActivity).dialog?.dismiss()
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            fragment.listPositionSelected.clear()
                        }
                )
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                fragment.mainViewModel.deleteFolder(recycle)
            }
        }
    }
}
