/*
 * Passes each folder-listing State result unchanged to handleGetAllFile.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.liveData.State

private fun DetailsFolderFragment.onGetAllFile(responseState: State<Folder>) {
    handleGetAllFile(responseState)
}
