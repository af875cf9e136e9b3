/*
 * Applies a finished file deletion to the favorites screen. Each file in the view model's
 * selected-file live data is removed from fragment.fileList. Then view-model state is cleared, the
 * activity's dialog is dismissed, and the adapter is told which positions were deleted.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteFilesFromSelection(
    private val fragment: FavoriteFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // If the live data holds null, no files are removed. The selection is read before
        // clearFileState and clearData run.
        fragment.mainViewModel.selectedFileLiveData.value?.forEach {
            fragment.fileList.remove(it)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // Positions are passed to the adapter before the list is emptied on the next line.
        fragment.explorerAdapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
    }
}
