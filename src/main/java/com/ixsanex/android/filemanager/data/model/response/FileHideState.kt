/*
 * Same two-case shape as the delete result, but Success carries FileHide rows instead.
 */
package com.ixsanex.android.filemanager.data.model.response

import com.ixsanex.android.filemanager.data.model.entity.FileHide

sealed class FileHideState {
    data class Success(val listFile: List<FileHide>) : FileHideState()
    data class Error(val exception: Throwable) : FileHideState()
}
