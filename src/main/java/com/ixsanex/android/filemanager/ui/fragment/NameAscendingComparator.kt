/*
 * Orders FileApp items by name from A to Z, ignoring case by lowercasing both names first; for
 * example "apple" sorts before "Banana", and "Doc" equals "doc".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator

class NameAscendingComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        val file1Name = o1.name.lowercase()
        val file2Name = o2.name.lowercase()
        return when {
            file1Name < file2Name -> -1
            file1Name > file2Name -> 1
            else -> 0
        }
    }

}
