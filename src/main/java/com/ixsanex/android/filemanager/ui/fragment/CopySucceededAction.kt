/*
 * Resets the fragment after a successful copy by clearing the selection, reloading the document
 * list, ending action mode and clearing shared state.
 */
package com.ixsanex.android.filemanager.ui.fragment

class CopySucceededAction(private val fragment: DocumentFragment) : () -> Unit {

    override fun invoke() {
        fragment.listPositionSelect.clear()
        fragment.viewModel.getListFileDocument()
        // This step is skipped while the adapter is null.
        fragment.adapter?.onClearActionMode()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
