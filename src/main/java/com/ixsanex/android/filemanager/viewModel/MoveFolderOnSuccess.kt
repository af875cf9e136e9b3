/*
 * Passes the folder list as given to the optional callback; a null callback skips it.
 */
package com.ixsanex.android.filemanager.viewModel

import com.ixsanex.android.filemanager.data.model.entity.Folder

fun moveFolderOnSuccess(onSuccess: ((ArrayList<Folder>) -> Unit)?, list: ArrayList<Folder>) {
    onSuccess?.invoke(list)
}
