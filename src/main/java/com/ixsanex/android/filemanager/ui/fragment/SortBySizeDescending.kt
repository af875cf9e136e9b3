/*
 * Orders FileApp entries largest first by comparing b's size against a's size.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SortBySizeDescending: Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp): Int {
        return b.size.compareTo(a.size)
    }
}
