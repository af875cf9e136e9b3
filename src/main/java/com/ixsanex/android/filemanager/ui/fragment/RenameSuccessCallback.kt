/*
 * RenameConfirmHandler passes this callback to setName. It resets view-model state, closes the
 * dialog and empties the large-file positions, then updates the media store and the adapter row at
 * position with name.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class RenameSuccessCallback(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelectLargeFile.clear()
        fragment.mainViewModel.updateMediaStore(name)
        fragment.largeFileAdapter.onRenameFile(name, position)
    }
}
