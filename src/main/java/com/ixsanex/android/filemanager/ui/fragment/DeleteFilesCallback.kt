package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteFilesCallback(
    val fragment: ListImageFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.selectedFileLiveData.value?.forEachIndexed { index, fileApp ->
            fragment.listFile.removeAt(position)
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // The adapter receives the positions before they are cleared at the end.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        // A position no longer in range is skipped by getOrNull instead of throwing.
        fragment.listPositionSelect.forEach { post ->
            if (fragment.listFile.getOrNull(post.toInt()) != null) {
                fragment.listFile.removeAt(post.toInt())
            }
        }
        fragment.listPositionSelect.clear()
    }
}
