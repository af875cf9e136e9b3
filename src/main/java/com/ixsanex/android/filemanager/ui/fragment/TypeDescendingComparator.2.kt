/*
 * Orders FileApp items by type in descending order by passing the two types to compareValues in
 * reverse, so nulls come last.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Comparator

class TypeDescendingComparator: Comparator<FileApp> {
    override fun compare(o1: FileApp, o2: FileApp): Int {
        val file1Type = o1.type
        val file2Type = o2.type
        return compareValues(file2Type, file1Type)
    }

}
