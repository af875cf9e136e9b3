/*
 * Orders FileApp items by dateModified ascending; compareValues places a null value before any
 * non-null one.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class FileAppDateModifiedComparator : Comparator<FileApp> {
  override fun compare(file1: FileApp, file2: FileApp): Int {
    return compareValues(
        file1.dateModified,
        file2.dateModified,
    )
  }
}
