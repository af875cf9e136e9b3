/*
 * Orders files by type, ascending in the natural order of the type values.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class TypeAscComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        firstFile.type,
        secondFile.type
    )

}
