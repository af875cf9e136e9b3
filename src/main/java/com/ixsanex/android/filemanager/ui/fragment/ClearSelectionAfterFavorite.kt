/*
 * When invoked, calls getFavoriteFile(true) on the fragment's view model, resets its file state
 * and data, unselects the adapter rows, dismisses the dialog and empties the selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ClearSelectionAfterFavorite(private val fragment: RecentFragment, private val activity: FragmentActivity): () -> Unit {


    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // This runs before the clear below, while the list still holds the selected positions.
        fragment.adapter.unSelectedListPosition(fragment.listSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listSelected.clear()

    }
}
