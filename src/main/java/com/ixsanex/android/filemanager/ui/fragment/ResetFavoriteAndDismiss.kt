/*
 * Reloads favorites with a true flag, resets the view model's file state and data, empties the
 * selected positions and then closes the MainActivity dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ResetFavoriteAndDismiss(private val fragment: DocumentFragment, private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }

}
