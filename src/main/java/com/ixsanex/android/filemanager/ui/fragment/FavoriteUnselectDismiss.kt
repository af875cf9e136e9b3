/*
 * No-argument callback that refreshes favorites, clears the view model's file state and data, has
 * the adapter unselect the selected positions, closes the host's dialog and only then empties the
 * position list.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteUnselectDismiss(
    private val fragment: ListFileFromAnalyticsFragment,
    private val activity: FragmentActivity,
) : Function0<Unit> {
  override fun invoke() {
    // Update favorite file list
    fragment.mainViewModel.getFavoriteFile(true)

    fragment.mainViewModel.clearFileState()
    fragment.mainViewModel.clearData()

    // Clear selection mode
    fragment.adapter.unSelectedListPosition(
        fragment.listPositionSelected,
    )

    // Dismiss loading dialog
    (activity as MainActivity).dialog?.dismiss()

    // This runs after unSelectedListPosition because that call receives this same list and needs
    // its entries.
    fragment.listPositionSelected.clear()
  }
}
