/*
 * Handles a true create-folder flag by showing a naming dialog whose result goes back to the
 * fragment, and then sets the flag back to false.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog

import kotlinx.coroutines.flow.FlowCollector

internal class CreateFolderCollector(
    private val fragment: DetailsFolderCopyDialogFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(state: Boolean) {
        if (state) {
            ZipFileDialog(
                fragment.getString(R.string.create_folder),
                CreateFolderNameReference(receiver = fragment)
            ).show(fragment.childFragmentManager, "DIALOG_CREATE_FOLDER")
            // The flag is reset right after the dialog is shown. False values fail the check above
            // and do nothing.
            fragment.mainViewModel.createFolder(false)
        }
    }
}
