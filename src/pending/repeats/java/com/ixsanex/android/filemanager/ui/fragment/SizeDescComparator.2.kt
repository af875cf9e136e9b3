/*
 * Orders files by size descending by swapping the compareValues arguments, so the largest come
 * first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeDescComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        secondFile.size,
        firstFile.size
    )

}
