/*
 * Orders FileApp items largest size first by comparing the arguments in swapped order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SizeDescComparator : Comparator<FileApp> {
    override fun compare(p0: FileApp, p1: FileApp): Int {
        return compareValues(p1.size, p0.size)
    }
}
