/*
 * Forwards a result flag and name to setNameFolder, in the same way as CreateFolderNameReference.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class OnClickNameReference(
    private val receiver: DetailsFolderCopyDialogFragment
) : (Boolean, String) -> Unit {

    override fun invoke(result: Boolean, name: String) {
        receiver.setNameFolder(result, name)
    }
}
