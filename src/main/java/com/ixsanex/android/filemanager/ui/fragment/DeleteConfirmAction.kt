/*
 * Acts on a delete dialog's answer, passing permanentDelete through to the view model. Selected
 * files take priority: when the activity's file selection is non-empty, deleteFile runs with a
 * loading callback and two reset callbacks. Only when no files but some folders are selected does
 * deleteFolder run, and it gets no callbacks.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteConfirmAction(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity
) : (Boolean, Boolean) -> Unit {

    override fun invoke(permanentDelete: Boolean, confirm: Boolean) {
        if (confirm) {
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    permanentDelete,
                    { (activity as MainActivity).dialogLoading() },
                    {
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        // This runs before the clear on the next line, so the adapter still
                        // receives the selected positions.
                        fragment.recentAdapter?.onDeleteFile(fragment.listPositionSelect)
                        fragment.listPositionSelect.clear()
                    },
                    {
                        (activity as MainActivity).dialog?.dismiss()
                        // Unlike the other callback, this one leaves the adapter rows untouched.
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        fragment.listPositionSelect.clear()
                    }
                )
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                fragment.mainViewModel.deleteFolder(permanentDelete)
            }
        }
    }
}
