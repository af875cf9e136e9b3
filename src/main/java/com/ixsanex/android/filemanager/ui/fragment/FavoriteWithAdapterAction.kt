/*
 * Reloads favorite files through the view model, clears its file state and data, unselects the
 * chosen positions in the adapter, dismisses the activity's dialog, then empties the selection and
 * ends action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteWithAdapterAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()
    }
}
