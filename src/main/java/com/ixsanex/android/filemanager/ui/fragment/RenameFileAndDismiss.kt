/*
 * Resets the view model's state, closes the dialog, has the adapter apply the given name at the
 * given position, and then empties the fragment's selected positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameFileAndDismiss(private val fragment: DocumentFragment, private val activity: FragmentActivity, private val name: String, private val position: Int) : () -> Unit{
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.adapter?.onRenameFile(name, position)
        fragment.listPositionSelect.clear()
    }

}
