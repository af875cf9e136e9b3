/*
 * Wraps an optional folder-deletion loading callback; a null callback does nothing.
 */
package com.ixsanex.android.filemanager.viewModel

class DeleteFolderLoading(
    private val onLoading : (() -> Unit)?
) {
    operator fun invoke(){
        onLoading?.invoke()
    }
}
