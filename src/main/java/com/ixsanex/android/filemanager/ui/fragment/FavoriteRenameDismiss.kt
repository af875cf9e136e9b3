/*
 * A no-argument callback that clears view model state and data and dismisses the dialog. It then
 * renames the adapter row at position, passes the new name to updateMediaStore and empties the
 * selected positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteRenameDismiss(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.favoriteAdapter.onRenameFile(name, position)
        fragment.mainViewModel.updateMediaStore(name)
        fragment.listPositionSelected.clear()
    }
}
