/*
 * Runs the optional callback with no arguments; a null callback does nothing.
 */
package com.ixsanex.android.filemanager.viewModel

fun setNameOnSuccess(onSuccess: (() -> Unit)?) {
    onSuccess?.invoke()
}
