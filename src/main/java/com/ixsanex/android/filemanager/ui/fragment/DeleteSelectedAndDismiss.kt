/*
 * Resets the view model's state, tells the adapter to delete the recorded positions, empties that
 * list and then closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteSelectedAndDismiss(private val fragment: DocumentFragment, private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This must come before the clear below, or the adapter would receive an empty list.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }


}
