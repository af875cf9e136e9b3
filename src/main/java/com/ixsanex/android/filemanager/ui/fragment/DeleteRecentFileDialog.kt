/*
 * Acts on the answer from a delete prompt. When the answer is confirmed, it deletes the activity's
 * selected files through the view model, passing loading, refresh and clear callbacks. If no files
 * are selected, it deletes the selected folders instead.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteRecentFileDialog(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(permanent: Boolean, confirmed: Boolean) {
        if (confirmed) {
            // Files take priority: if both lists are non-empty, only the files are deleted.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    permanent,
                    ShowLoadingDialogFromDelete(activity),
                    RefreshAfterDelete(activity, fragment),
                    ClearAfterDelete(activity, fragment)
                )
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                // This path passes no callbacks.
                fragment.mainViewModel.deleteFolder(permanent)
            }
        }
    }
}
