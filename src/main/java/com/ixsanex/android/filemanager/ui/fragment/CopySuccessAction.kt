/*
 * After a copy succeeds, removes the selected files from the video fragment's list, refreshes the
 * media store, then resets adapter selection, action mode and view-model state.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

internal class CopySuccessAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        val list: ArrayList<FileApp>? = fragment.mainViewModel.selectedFileLiveData.value

        if (list != null) {
            for (fileApp in list)
                fragment.listFile.remove(fileApp)
        }

        fragment.mainViewModel.refreshMediaStore()
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.adapter?.onClearActionMode()
        // Cleared only after onDeleteFile has been handed these same positions.
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
