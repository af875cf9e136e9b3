/*
 * On an accepted rename, asks the view model to set the new name and shows the loading dialog
 * meanwhile. On success it resets the view model and selection, dismisses the dialog, updates the
 * media store with the name and renames the adapter row at position. On an unknown error it only
 * resets and dismisses.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameConfirmListener(
        val fragment: AnalyticsFragment,
        val activity: FragmentActivity,
        val position: Int
): Function2<Boolean, String, Unit> {
    override operator fun invoke(acceptClicked: Boolean, name: String) {
        if (acceptClicked) {
            fragment.mainViewModel.setName(
                    name,
                    onLoading = { (activity as MainActivity).dialogLoading() },
                    onHandlingRename = {
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        fragment.listPositionSelected.clear()
                        fragment.mainViewModel.updateMediaStore(name)
                        fragment.duplicateFileAdapter.onRenameFile(name, position)
                    },
                    onUnknownError = {
                        (activity as MainActivity).dialog?.dismiss()
                        fragment.listPositionSelected.clear()
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                    }
            )
        }
    }
}
