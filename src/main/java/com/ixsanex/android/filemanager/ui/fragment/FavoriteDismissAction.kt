/*
 * Does the same as FavoriteAndUnselectAction but leaves the selection untouched: it reloads
 * favorites with true, dismisses the activity's dialog and resets the view model's file state and
 * data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDismissAction(
    private val fragment: RecentFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
