/*
 * Orders files by name, ignoring case by lowercasing both names in the default locale. For
 * example, "banana" sorts after "Apple".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Locale

class NameAscComparator : Comparator<FileApp> {
    override fun compare(firstFile: FileApp, secondFile: FileApp): Int = compareValues(
        firstFile.name.lowercase(Locale.getDefault()),
        secondFile.name.lowercase(Locale.getDefault())
    )


}
