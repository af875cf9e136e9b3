/*
 * Hands the exception's message, which may be null, to the optional callback.
 */
package com.ixsanex.android.filemanager.viewModel

fun moveFolderOnFail(onFail: ((String?) -> Unit)?, ex: Exception) {
    onFail?.invoke(ex.message)
}
