/*
 * Finish callback for deleting selected items. It resets the view model, tells the adapter which
 * positions were removed, clears those positions and closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipSelectDeleteFinish(private val fragment: ZipFragment,
                                     private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Must stay before the clear below, which empties the list passed here.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
    }
}
