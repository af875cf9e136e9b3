/*
 * Orders files by name descending, case-insensitively in the default locale. For example, "Apple"
 * sorts after "banana".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Locale

class NameDescComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        secondFile.name.lowercase(Locale.getDefault()),
        firstFile.name.lowercase(Locale.getDefault())
    )

}
