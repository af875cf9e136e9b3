/*
 * Sorts FileApp items A to Z by name, ignoring case through lowercasing in the default locale, so
 * "alpha" comes before "Beta".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Locale

class NameAscComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        var name1 = o1.name.lowercase(Locale.getDefault())
        var name2 = o2.name.lowercase(Locale.getDefault())
        return compareValues(name1, name2)
    }
}
