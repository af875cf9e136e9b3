/*
 * Orders files by name in reverse alphabetical order and ignores case, because both names are
 * lowercased with the default locale. For example, "b" sorts before "A".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Locale

class LowerNameDescendingComparator : Comparator<FileApp> {

    override fun compare(file: FileApp, other: FileApp): Int {
        return compareValues(other.name.lowercase(Locale.getDefault()), file.name.lowercase(Locale.getDefault()))
    }

}
