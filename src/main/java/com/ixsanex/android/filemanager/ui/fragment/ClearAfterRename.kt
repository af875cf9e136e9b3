/*
 * Callback given last to setName in RenameRecentFileDialog; it closes the activity dialog if one
 * exists, resets view-model file state and data, and empties the recent selection positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ClearAfterRename(
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionRecentSelected.clear()
    }
}
