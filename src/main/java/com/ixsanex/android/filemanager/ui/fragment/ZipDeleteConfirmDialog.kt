/*
 * Handles the answer from the zip list's delete confirmation. When deletion was chosen, it sends
 * the request to the shared view model: selected files go with loading, finish and dismiss
 * callbacks, and selected folders go with only the confirm flag.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipDeleteConfirmDialog(private val activity: FragmentActivity,
                                      private val fragment: ZipFragment,
                                      private val position: Int) : ((Boolean, Boolean) -> Unit) {
    override fun invoke(isConfirm: Boolean, isDelete: Boolean) {
        if (isDelete) {
            // Files take priority. Folders are deleted only when no file is selected, and when
            // both lists are empty nothing happens. The cast throws if the activity is not a
            // MainActivity.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(isConfirm,
                    ZipDeleteShowLoading(activity),
                    ZipDeleteFinish(fragment, activity, position),
                    ZipDeleteDismiss(activity, fragment))
            } else if (activity.selectedFolderList.isNotEmpty()) {
                fragment.mainViewModel.deleteFolder(isConfirm)
            }
        }
    }

}
