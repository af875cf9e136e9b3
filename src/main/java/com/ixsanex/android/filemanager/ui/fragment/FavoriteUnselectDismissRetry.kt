package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteUnselectDismissRetry(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Same steps as MainFavoriteUnselectDismiss. Positions go to the adapter before the clear
        // below, so order matters.
        fragment.favoriteAdapter.unSelectedListPosition(fragment.listPositionSelected)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelected.clear()
    }
}
