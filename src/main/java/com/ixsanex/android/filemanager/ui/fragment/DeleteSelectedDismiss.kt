/*
 * Runs after a multi-delete: takes the selected files out of fileList, resets view-model state,
 * closes the dialog and removes the selected adapter rows.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteSelectedDismiss(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val selectedFiles = fragment.mainViewModel.selectedFileLiveData.value
        // A null selection skips this loop; each remove drops the first element of fileList equal
        // to the selected file.
        selectedFiles?.forEach {
            fragment.fileList.remove(it)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.explorerAdapter?.onDeleteFile(fragment.listPositionSelected)
        fragment.listPositionSelected.clear()
    }
}
