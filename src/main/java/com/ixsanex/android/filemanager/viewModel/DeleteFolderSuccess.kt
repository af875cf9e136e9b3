/*
 * Wraps an optional folder-deletion success callback; a null callback does nothing.
 */
package com.ixsanex.android.filemanager.viewModel

class DeleteFolderSuccess(
    private val onSuccess : (() -> Unit)?
) {
    operator fun invoke(){
        onSuccess?.invoke()
    }
}
