/*
 * Reloads favorite files, clears the view model's file state and data, empties the fragment's
 * selected positions and dismisses the activity's dialog, without touching any adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteWithoutAdapterAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
