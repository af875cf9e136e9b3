/*
 * Wraps an optional file-deletion failure callback; a null callback does nothing.
 */
package com.ixsanex.android.filemanager.viewModel

class DeleteFileFail(
    private val onFail : (() -> Unit)?
) {
    operator fun invoke(){
        onFail?.invoke()
    }
}
