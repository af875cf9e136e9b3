package com.ixsanex.android.filemanager.data.model.response

/**
 * Progress of a file operation (copy, move, delete, zip, ...).
 */
sealed class FileState {
    object START : FileState()
    data class PREPARE(val path: String) : FileState()
    object LOADING : FileState()
    object SUCCESS : FileState()
    data class ERROR(val message: String?) : FileState()
}
