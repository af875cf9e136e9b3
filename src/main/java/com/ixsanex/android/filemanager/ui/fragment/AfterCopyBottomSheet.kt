/*
 * Ends selection mode, reloads the current folder's listing and forgets selected positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

fun DetailsFolderFragment.afterCopyBottomSheet() {
        explorerAdapter?.onClearActionMode()
        viewModel.getAllFileFromFolder(pathStack)
        listPositionSelected.clear()
    }
