/*
 * Resets the main screen after a favourite action: it reloads favourites, clears shared file state
 * and data, unmarks selected rows and closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class MainFavoriteUnselectDismiss(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.favoriteAdapter.unSelectedListPosition(fragment.listPositionSelected)
        (activity as MainActivity).dialog?.dismiss()
        // Emptied last, because the adapter call above reads these positions.
        fragment.listPositionSelected.clear()
    }
}
