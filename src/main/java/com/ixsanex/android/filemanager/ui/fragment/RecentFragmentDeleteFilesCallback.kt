/*
 * Done callback for a file delete on the recent screen: it resets shared file state and data,
 * closes the dialog, drops selected items from the adapter and empties the selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentFragmentDeleteFilesCallback(private val fragment: RecentFragment, private val activity: FragmentActivity):() -> Unit {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.adapter.deleteFile(fragment.listSelected)
        fragment.listSelected.clear()
    }
}
