/*
 * Handles the folder screen's delete confirmation. It acts only when permanently is true. The
 * selected files are deleted with loading, success and failure callbacks; when no file is
 * selected, the selected folders are deleted. addToRecycle is passed as the first argument in both
 * cases.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DetailsFolderDeleteConfirm(
    private val activity: FragmentActivity,
    private val fragment: DetailsFolderFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(addToRecycle: Boolean, permanently: Boolean) {
        if (permanently) {
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    addToRecycle, ShowLoading3(activity),
                    DeleteSelectedDismiss(fragment, activity),
                    DismissAndClear(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                // After the cast above, activity is smart-cast to MainActivity here.
                fragment.mainViewModel.deleteFolder(addToRecycle)
            }
        }
    }
}
