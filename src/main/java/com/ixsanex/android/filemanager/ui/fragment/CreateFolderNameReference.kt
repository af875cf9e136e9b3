/*
 * Callback that forwards a dialog's result flag and entered name to the fragment's setNameFolder.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class CreateFolderNameReference(
    private val receiver: DetailsFolderCopyDialogFragment
) : (Boolean, String) -> Unit {

    override fun invoke(result: Boolean, name: String) {
        receiver.setNameFolder(result, name)
    }
}
