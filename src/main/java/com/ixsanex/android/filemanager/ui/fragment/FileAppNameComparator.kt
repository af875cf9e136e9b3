/*
 * Orders FileApp items by name ascending; with compareValues, a null name sorts before any other.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileAppNameComparator : Comparator<FileApp> {
  override fun compare(file1: FileApp, file2: FileApp): Int {
    return compareValues(
        file1.name,
        file2.name,
    )
  }
}
