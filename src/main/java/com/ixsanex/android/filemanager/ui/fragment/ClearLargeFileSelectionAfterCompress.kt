/*
 * CompressConfirmHandler passes this callback to compressFile. It clears view-model file state and
 * data first, then closes the dialog, empties the large-file positions and turns off multi-select
 * on the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ClearLargeFileSelectionAfterCompress(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelectLargeFile.clear()
        fragment.largeFileAdapter.multiSelect(false)
    }
}
