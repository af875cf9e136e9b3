/*
 * Same reset as FavoriteFileDismiss but with no adapter calls. It reloads favorites, clears view
 * model state, data and selected positions, then closes the dialog. The activity must be a
 * MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteFileNoAdapterDismiss(
    private val fragment: ListImageFragment,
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
