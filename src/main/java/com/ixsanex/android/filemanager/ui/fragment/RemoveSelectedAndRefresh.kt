/*
 * Callback that removes the selected files from the fragment's list and asks the view model to
 * refresh the media store. It then removes the selected positions from the adapter and clears all
 * selection state.
 */
package com.ixsanex.android.filemanager.ui.fragment

class RemoveSelectedAndRefresh(private val fragment: ListImageFragment) :
    () -> Unit {
    override fun invoke() {
        // A null selection leaves listFile unchanged.
        fragment.mainViewModel.selectedFileLiveData.value?.forEach {
            fragment.listFile.remove(it)
        }
        fragment.mainViewModel.refreshMediaStore()
        // The adapter deletes by these positions, so this must come before listPositionSelect is
        // cleared.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
