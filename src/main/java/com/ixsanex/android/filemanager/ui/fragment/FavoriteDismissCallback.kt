/*
 * Refreshes favorites, clears shared file state and data, forgets the selected positions and
 * closes the dialog. Unlike the reset callbacks, it neither unselects adapter rows nor ends action
 * mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteDismissCallback(
    private val fragment: ApkFragment,
    private val activity: FragmentActivity
): (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
