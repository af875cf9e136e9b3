/*
 * Orders FileApp items by type in natural ascending order through compareValues, which ranks a
 * null type before any other.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator

class TypeAscendingComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        val file1Type = o1.type
        val file2Type = o2.type
        return compareValues(file1Type, file2Type)
    }

}
