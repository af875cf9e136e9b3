/*
 * Does the same clean-up as FavoriteDeleteDismiss, but dismisses the dialog before the favorite
 * adapter drops the selected positions and the selection is emptied.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDeleteDismissEarly(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // Reads listPositionSelected before the clear below, so this order must hold.
        fragment.favoriteAdapter.onDeleteFile(fragment.listPositionSelected)
        fragment.listPositionSelected.clear()
    }
}
