/*
 * Runs the optional callback with no arguments; a null callback is skipped.
 */
package com.ixsanex.android.filemanager.viewModel

fun setNameOnFail(onFail: (() -> Unit)?) {
    onFail?.invoke()
}
