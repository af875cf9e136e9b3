/*
 * Finishes a delete by removing the selected rows from the adapter, ending action mode, resetting
 * the selection, reloading APKs and clearing shared state.
 */
package com.ixsanex.android.filemanager.ui.fragment

class DeleteDoneCallback(
    private val fragment: ApkFragment
): (() -> Unit) {
    override fun invoke() {
        // This needs the selected positions, so it must run before the selection list is cleared.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
        fragment.viewModel.getApk()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
