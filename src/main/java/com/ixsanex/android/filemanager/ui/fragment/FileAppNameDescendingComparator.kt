/*
 * Orders FileApp items by name descending by swapping the arguments, so a null name sorts last.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileAppNameDescendingComparator : Comparator<FileApp> {
  override fun compare(file1: FileApp, file2: FileApp): Int {
    return compareValues(
        file2.name,
        file1.name,
    )
  }
}
