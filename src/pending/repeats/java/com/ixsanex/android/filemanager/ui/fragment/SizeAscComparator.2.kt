/*
 * Orders files by size ascending, smallest first, using compareValues on the two sizes.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeAscComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        firstFile.size,
        secondFile.size
    )

}
