/*
 * Orders FileApp items smallest size first via compareValues, which puts a null first.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeAscComparator : Comparator<FileApp> {
    override fun compare(p0: FileApp, p1: FileApp): Int {
        return compareValues(p0.size, p1.size)
    }
}
