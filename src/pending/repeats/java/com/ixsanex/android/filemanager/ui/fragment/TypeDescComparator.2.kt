/*
 * Orders files by type descending by swapping the compareValues arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class TypeDescComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        secondFile.type,
        firstFile.type
    )

}
