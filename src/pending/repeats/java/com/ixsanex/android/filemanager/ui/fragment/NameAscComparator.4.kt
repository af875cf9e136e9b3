/*
 * Sorts FileApp items by name ascending, lowercasing both names first so "b" and "B" compare as
 * equal.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

    class NameAscComparator : Comparator<FileApp> {
        override fun compare(a: FileApp, b: FileApp): Int = compareValues(
            a.name.toLowerCase(),
            b.name.toLowerCase()
        )
    }
