/*
 * Finishes a delete on the recent screen: it resets the shared file state and data, removes the
 * selected items from the adapter, empties the selection and closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class RecentFragmentDeleteAndDismissAction(
    private val fragment: RecentFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.adapter.deleteFile(fragment.listSelected)
        fragment.listSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
