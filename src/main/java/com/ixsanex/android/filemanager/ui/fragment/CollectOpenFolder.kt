/*
 * Collects open-folder emissions into an OpenFolderCollector bound to this fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal suspend fun DetailsFolderCopyDialogFragment.collectOpenFolder() {
    mainViewModel.openFolderStateFlow.collect(OpenFolderCollector(fragment = this))
}
