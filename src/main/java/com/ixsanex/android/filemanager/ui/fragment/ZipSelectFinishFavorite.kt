/*
 * Finish callback that calls getFavoriteFile(true) on the view model, then resets its file state
 * and data, clears selected positions and closes the dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipSelectFinishFavorite(private val fragment: ZipFragment, private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
    }
}
