/*
 * Orders files by name ascending and is case-sensitive, so "Z" sorts before "a".
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class NameComparator : Comparator<FileApp> {

    override fun compare(file: FileApp, other: FileApp): Int {
        return compareValues(file.name, other.name)
    }

}
