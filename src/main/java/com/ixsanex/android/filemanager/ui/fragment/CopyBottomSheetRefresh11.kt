package com.ixsanex.android.filemanager.ui.fragment

/**
 * Resets the zip fragment when invoked: clears selections, reloads the zip file list, ends action
 * mode, then clears shared file state and data.
 */
class CopyBottomSheetRefresh11(private val fragment: ZipFragment) : () -> Unit {
    override fun invoke() {
        fragment.listPositionSelect.clear()
        fragment.viewModel.getListFileZip()
        // Skipped when the fragment has no adapter yet.
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }

}
