/*
 * Finishes a removal in order: it drops the selected files from the fragment's list, refreshes the
 * media store, and updates the adapter using the selected positions. It then clears those
 * positions and the shared file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class CopyBottomSheetRemoveFiles(private val fragment: AudioFragment) : () -> Unit {

    override fun invoke() {

        fragment.mainViewModel.selectedFileLiveData.value?.run {
            forEach { file ->
                fragment.fileList.remove(file)
            }
        }

        fragment.mainViewModel.refreshMediaStore()

        fragment.adapter?.run {
            onDeleteFile(
                fragment.listPositionSelect
            )
            onClearActionMode()
        }

        // Cleared only after onDeleteFile and onClearActionMode have run, so the adapter still
        // receives the selected positions.
        fragment.listPositionSelect.clear()

        // -- COMPLETED --
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()

    }
}
