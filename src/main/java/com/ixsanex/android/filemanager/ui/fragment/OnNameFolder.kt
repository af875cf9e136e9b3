/*
 * Forwards the create flag and the entered folder name to setNameFolder.
 */
package com.ixsanex.android.filemanager.ui.fragment

private fun DetailsFolderFragment.onNameFolder(isCreate: Boolean, nameFolder: String) {
    setNameFolder(isCreate, nameFolder)
}
