/*
 * Orders FileApp items by size ascending; with compareValues, a null size sorts before any other.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileAppSizeComparator : Comparator<FileApp> {
  override fun compare(file1: FileApp, file2: FileApp): Int {
    return compareValues(
        file1.size,
        file2.size,
    )
  }
}
