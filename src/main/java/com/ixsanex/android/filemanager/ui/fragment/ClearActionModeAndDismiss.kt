/*
 * Resets the view model's file state and data, closes the MainActivity dialog, ends the adapter's
 * action mode and then empties the fragment's selected positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ClearActionModeAndDismiss(private val fragment: DocumentFragment, private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
    }

}
