/*
 * Invokes the optional callback if present; a null callback makes this a no-op.
 */
package com.ixsanex.android.filemanager.viewModel

fun setNameOnLoading(onLoading: (() -> Unit)?) {
    onLoading?.invoke()
}
