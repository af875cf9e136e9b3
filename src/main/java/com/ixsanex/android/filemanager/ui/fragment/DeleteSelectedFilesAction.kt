/*
 * Cleans up after a delete. It first updates the adapter with the deleted positions, then empties
 * the selection and reloads favorites with true. Finally it clears view-model state and dismisses
 * the main activity's dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteSelectedFilesAction(
    private val fragment: FavoriteFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // This reads listPositionSelect before the next line clears it.
        fragment.explorerAdapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
    }
}
