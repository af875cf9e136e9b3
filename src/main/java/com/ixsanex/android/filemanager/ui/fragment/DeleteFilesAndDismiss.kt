/*
 * Removes the view model's selected files from the fragment's file list, resets the view model's
 * state, closes the dialog and then tells the adapter which positions were deleted.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteFilesAndDismiss(private val fragment: DocumentFragment, private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        // When the live data holds null, no files are removed from the list.
        fragment.mainViewModel.selectedFileLiveData.value?.forEach {
            fragment.listFile.remove(it)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The positions are passed while still filled, because the next line empties them.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
    }
}
