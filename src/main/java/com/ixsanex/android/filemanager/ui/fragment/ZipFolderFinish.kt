/*
 * Finish callback for folder work. It resets the view model, closes the dialog, ends the adapter's
 * action mode and clears selected positions. It then calls getListFileZip on the fragment's own
 * view model to load the zip list again.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipFolderFinish(private val fragment: ZipFragment,
                               private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
        fragment.viewModel.getListFileZip()
    }
}
