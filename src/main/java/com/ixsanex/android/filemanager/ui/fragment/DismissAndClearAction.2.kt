/*
 * Dismisses the main activity's dialog, clears view-model file state and data, and empties the
 * selected positions. It does not touch the adapter or reload favorites, and DeleteConfirmCallback
 * passes it to deleteFile as the last callback.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DismissAndClearAction(
    private val activity: FragmentActivity,
    private val fragment: FavoriteFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
    }
}
