/*
 * Handles delete confirmation on the analytics file list. Nothing happens unless isDelete is true.
 * Selected files are deleted with loading, success and failure callbacks. Selected folders are
 * deleted only when no file is selected. isPermanentDeletion is passed as the first argument.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ListFileFromAnalyticsDeleteConfirmCallback(
    private val activity: FragmentActivity,
    private val fragment: ListFileFromAnalyticsFragment,
) : Function2<Boolean, Boolean, Unit> {
  override fun invoke(
      isPermanentDeletion: Boolean,
      isDelete: Boolean,
  ) {
    if (isDelete) {
      if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
        fragment.mainViewModel.deleteFile(
            isPermanentDeletion,
            ShowLoadingOnDelete(activity),
            DeleteFileDismiss(fragment, activity),
            DeleteClearDismiss(activity, fragment),
        )
      } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
        // activity is cast again here, and a non-MainActivity would already have thrown at the
        // check above.
        fragment.mainViewModel.deleteFolder(isPermanentDeletion)
      }
    }
  }
}
