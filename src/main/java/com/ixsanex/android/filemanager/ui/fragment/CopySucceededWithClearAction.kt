/*
 * Resets the fragment after a successful copy: the selection is cleared, the list is reloaded,
 * action mode ends, then shared file state and data are cleared.
 */
package com.ixsanex.android.filemanager.ui.fragment

class CopySucceededWithClearAction(private val fragment: DocumentFragment) : () -> Unit {

    override fun invoke() {
        fragment.listPositionSelect.clear()
        fragment.viewModel.getListFileDocument()
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
