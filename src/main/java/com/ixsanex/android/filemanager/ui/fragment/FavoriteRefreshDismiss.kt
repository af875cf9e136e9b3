/*
 * A no-argument callback that reloads favorites through getFavoriteFile(true) and clears the view
 * model's file state and data. It then empties the selected positions and finally dismisses the
 * activity dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteRefreshDismiss(
    private val fragment: MainFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
