/*
 * A no-argument callback that first dismisses the activity dialog. It then clears the view model's
 * file state and data and the fragment's selected positions, without touching the favorite
 * adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDismissThenClear(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelected.clear()
    }
}
