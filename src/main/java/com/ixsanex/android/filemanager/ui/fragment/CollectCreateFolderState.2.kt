/*
 * Waits for the main view model's create-folder flag; on each true value it opens a naming dialog
 * whose result goes to setNameFolder, then sets the flag back to false.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import kotlinx.coroutines.flow.collect

private suspend fun DetailsFolderFragment.collectCreateFolderState(){
    mainViewModel.createFolderStateFlow.collect {
        if (it) {
            val dialog = ZipFileDialog(getString(R.string.create_folder), this::setNameFolder)
            dialog.show(childFragmentManager, "DIALOG_CREATE_FOLDER")
            mainViewModel.createFolder(false)
        }
    }
}
