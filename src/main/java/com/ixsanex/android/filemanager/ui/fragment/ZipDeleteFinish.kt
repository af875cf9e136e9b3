/*
 * Finish callback for file deletion. It drops the selected files from the fragment's list, resets
 * the view model, closes the dialog, tells the adapter which positions were deleted, then clears
 * them.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipDeleteFinish(private val fragment: ZipFragment,
                                      private val activity: FragmentActivity,
                                      private val position: Int) : (() -> Unit) {
    /**
     * Removes each selected file from listFile. A null selection removes nothing.
     */
    override fun invoke() {
        // This runs before the view model calls below, so it reads the selection as it stood when
        // deletion finished.
        fragment.mainViewModel.selectedFileLiveData.value?.forEach { fileApp ->
            fragment.listFile.remove(fileApp)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
        // Must come before the clear on the next line, which empties this same position list.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()

    }
}
