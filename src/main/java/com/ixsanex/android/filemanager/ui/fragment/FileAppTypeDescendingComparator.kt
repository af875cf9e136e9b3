/*
 * Orders FileApp items by type descending by swapping the arguments, so a null type sorts last.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileAppTypeDescendingComparator : Comparator<FileApp> {
  override fun compare(file1: FileApp, file2: FileApp): Int {
    return compareValues(
        file2.type,
        file1.type,
    )
  }
}
