/*
 * Sorts FileApp items by lowercased name descending by swapping the arguments, so "zip" comes
 * before "Apple".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class NameDescComparator : Comparator<FileApp> {
        override fun compare(a: FileApp, b: FileApp): Int = compareValues(
            b.name.toLowerCase(),
            a.name.toLowerCase()
        )
    }
