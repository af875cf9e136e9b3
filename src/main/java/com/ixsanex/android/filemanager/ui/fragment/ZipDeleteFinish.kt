package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipDeleteFinish(private val fragment: ZipFragment,
                                      private val activity: FragmentActivity,
                                      private val position: Int) : (() -> Unit) {
    /**
     * Removes consecutive entries starting at position. For example, 3 selected files at position
     * 2 drop original entries 2, 3 and 4. A null selection removes nothing.
     */
    override fun invoke() {
        // One entry at the given position is removed per selected file
        fragment.mainViewModel.selectedFileLiveData.value?.forEach { _ ->
            fragment.listFile.removeAt(position)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
        // The adapter reads listPositionSelect before it is cleared.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()

    }
}
