/*
 * Orders FileApp items by type ascending; with compareValues, a null type sorts before any other.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileAppTypeComparator : Comparator<FileApp> {
  override fun compare(file1: FileApp, file2: FileApp): Int {
    return compareValues(
        file1.type,
        file2.type,
    )
  }
}
