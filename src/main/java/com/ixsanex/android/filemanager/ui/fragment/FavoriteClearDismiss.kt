/*
 * No-argument callback that refreshes the favorite file list, clears the view model's file state
 * and data, empties the fragment's selected positions and closes the host's dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteClearDismiss(
    private val fragment: ListFileFromAnalyticsFragment,
    private val activity: FragmentActivity,
) : Function0<Unit> {
  override fun invoke() {
    // Update favorite file list
    fragment.mainViewModel.getFavoriteFile(true)

    fragment.mainViewModel.clearFileState()
    fragment.mainViewModel.clearData()

    // Clear selection mode
    fragment.listPositionSelected.clear()

    // Dismiss loading dialog
    (activity as MainActivity).dialog?.dismiss()
  }
}
