/*
 * Runs once a copy finishes: ends action mode, empties the selected positions, then reloads the
 * folder at pathStack.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class CopyDoneRefresh(
    private val fragment: DetailsFolderFragment
) : () -> Unit {
    override fun invoke() {
        fragment.explorerAdapter?.onClearActionMode()
        fragment.listPositionSelected.clear()
        fragment.viewModel.getAllFileFromFolder(fragment.pathStack)
    }
}
