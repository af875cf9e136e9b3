/*
 * A callback for a delete confirmation that acts only when confirmed is true. It then deletes the
 * selected files through the view model, or the selected folders if no files are selected.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDeleteConfirm(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(checked: Boolean, confirmed: Boolean) {
        if (confirmed) {
            // Files win over folders: folders are deleted only when the file selection is empty.
            // The loading step and both follow-up callbacks are handed to deleteFile, which
            // decides when each runs.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    checked,
                    ShowLoadingDelete(activity),
                    FavoriteDeleteDismissEarly(fragment, activity),
                    FavoriteDismissThenClear(activity, fragment)
                )
            } else if (activity.selectedFolderList.isNotEmpty()) {
                // Only checked is passed here, so this path supplies no loading or follow-up
                // callbacks.
                fragment.mainViewModel.deleteFolder(checked)
            }
        }
    }
}
