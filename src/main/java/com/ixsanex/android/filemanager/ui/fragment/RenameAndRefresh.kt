/*
 * Callback given third to setName. It resets view-model state, closes the dialog, updates the
 * media store with the new name and renames the adapter row, then reloads recent files.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameAndRefresh(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.updateMediaStore(name)
        // position is the row fixed when RenameRecentFileDialog was built; name is the value the
        // user confirmed.
        fragment.recentAdapter.onRenameFile(name, position)
        fragment.listPositionRecentSelected.clear()
        fragment.mainViewModel.getRecentFile()
    }
}
