/*
 * Finishes a delete: drops each selected file from the fragment's list, resets view model state,
 * closes the dialog, then hands the selected positions to the adapter before clearing them.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteFilesCallback(
    val fragment: ListImageFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Reads the selection here because clearData runs next.
        fragment.mainViewModel.selectedFileLiveData.value?.forEachIndexed { index, fileApp ->
            fragment.listFile.remove(fileApp)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // This must come before the clear below, because the adapter gets this same list.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
    }
}
