/*
 * Two-value enum; a when over it must cover COPY and EXTRACT.
 */
package com.ixsanex.android.filemanager.data.model.response

enum class FileStatus {
    COPY, EXTRACT
}
