/*
 * Orders FileApp entries by name in reverse alphabetical order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Locale

class SortByNameDescending: Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp): Int {
        // The names are read from b and then a, which reverses the order; lowercasing with the
        // default locale still makes "App" and "app" equal.
        val first = b.name.lowercase(Locale.getDefault())
        val second = a.name.lowercase(Locale.getDefault())
        return compareValues(first, second)
    }
}
