/*
 * Reloads favorites with true, dismisses the activity's dialog, resets the view model's file state
 * and data, and clears the selection in the adapter and the list.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteAndUnselectAction(
    private val fragment: RecentFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Uses listSelected, so it has to come before listSelected.clear().
        fragment.adapter.unSelectedListPosition(fragment.listSelected)
        fragment.listSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
