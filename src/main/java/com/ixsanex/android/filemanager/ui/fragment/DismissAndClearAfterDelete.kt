/*
 * Closes the MainActivity dialog after a delete, then resets the view model's file state and data
 * and empties the selected positions, without calling the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DismissAndClearAfterDelete(private val activity: FragmentActivity, private val fragment: DocumentFragment) : () -> Unit{
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()

    }
}
