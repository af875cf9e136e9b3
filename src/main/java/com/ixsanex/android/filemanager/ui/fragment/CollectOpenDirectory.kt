/*
 * Pushes each non-null folder from the main view model onto the stack, then clears the request.
 */
package com.ixsanex.android.filemanager.ui.fragment

import kotlinx.coroutines.flow.collect

private suspend fun DetailsFolderFragment.collectOpenDirectory() {
    mainViewModel.openFolderStateFlow.collect {
        if (it != null) {
            viewModel.addFolderToStack(it)
            mainViewModel.closeDirectory()
        }
    }
}
