/*
 * Callback after a favorite change from the large-file list. It reloads favorite files, clears
 * view-model state, data and the listPositionSelected selection, exits multi-select and finally
 * dismisses the activity's dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeFavoriteAction(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity?
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelected.clear()
        fragment.largeFileAdapter.multiSelect(false)
        (activity as MainActivity).dialog?.dismiss()
    }
}
