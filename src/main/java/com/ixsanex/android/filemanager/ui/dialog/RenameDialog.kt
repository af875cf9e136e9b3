package com.ixsanex.android.filemanager.ui.dialog

/**
 * The name dialog under the rename title. The callback receives (confirmed, new name).
 */
class RenameDialog(onAccept: ((Boolean, String) -> Unit)? = null) : ZipFileDialog(null, onAccept)
