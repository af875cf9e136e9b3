/*
 * Collects the create-folder flow and passes each emitted value to a CreateFolderCollector bound
 * to this fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal suspend fun DetailsFolderCopyDialogFragment.collectCreateFolderState() {
    mainViewModel.createFolderStateFlow.collect(
        CreateFolderCollector(
            fragment = this
        )
    )
}
