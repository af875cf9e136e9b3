/*
 * Closes the MainActivity dialog after a rename, then resets the view model's file state and data
 * and the fragment's selected positions; the adapter is left untouched.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DismissAfterRename(private val activity: FragmentActivity, private val fragment: DocumentFragment) : () -> Unit{
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()

    }
}
