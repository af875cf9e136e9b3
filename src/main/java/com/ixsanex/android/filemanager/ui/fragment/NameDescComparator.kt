/*
 * Sorts FileApp items Z to A by lowercased name, with the compareValues arguments swapped, so
 * "Beta" comes before "alpha".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Locale

class NameDescComparator : Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        var name1 = o1.name.lowercase(Locale.getDefault())
        var name2 = o2.name.lowercase(Locale.getDefault())
        return compareValues(name2, name1)
    }
}
