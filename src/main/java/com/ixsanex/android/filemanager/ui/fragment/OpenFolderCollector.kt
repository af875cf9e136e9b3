/*
 * Handles open-folder emissions by pushing the folder onto the fragment's own stack and then
 * calling closeDirectory on the main view model.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import kotlinx.coroutines.flow.FlowCollector

internal class OpenFolderCollector(
    private val fragment: DetailsFolderCopyDialogFragment
) : FlowCollector<FileApp?> {

    override suspend fun emit(app: FileApp?) {
        // Null values are skipped, so nothing is pushed and closeDirectory is not called.
        app?.let {
            fragment.viewModel.addFolderToStack(it)
            fragment.mainViewModel.closeDirectory()
        }
    }
}
