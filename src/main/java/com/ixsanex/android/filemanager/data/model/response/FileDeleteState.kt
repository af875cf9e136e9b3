/*
 * Sealed two-case result, so a when over it is exhaustive: the FileDelete list, or the Throwable.
 */
package com.ixsanex.android.filemanager.data.model.response

import com.ixsanex.android.filemanager.data.model.entity.FileDelete

sealed class FileDeleteState {
    data class Success(val listFile: List<FileDelete>) : FileDeleteState()
    data class Error(val exception: Throwable) : FileDeleteState()
}
