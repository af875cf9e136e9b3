/*
 * A no-argument callback that clears the view model's file state and data. It removes the selected
 * positions from the favorite adapter, empties that selection, then dismisses the activity dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDeleteDismiss(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // The positions must reach the adapter before the next line empties the list; swapping the
        // two lines would pass an empty selection.
        fragment.favoriteAdapter.onDeleteFile(fragment.listPositionSelected)
        fragment.listPositionSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
