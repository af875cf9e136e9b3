/*
 * Callback that passes each folder State to the fragment's handleGetAllFile. It can be supplied
 * wherever a (State<Folder>) -> Unit is expected.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.liveData.State

internal class FolderStateHandler(
    private val receiver: DetailsFolderCopyDialogFragment
) : (State<Folder>) -> Unit {

    override fun invoke(state: State<Folder>) {
        receiver.handleGetAllFile(state)
    }
}
