/*
 * Orders FileApp entries alphabetically by name, ascending.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Locale

class SortByName: Comparator<FileApp> {
    override fun compare(a: FileApp, b: FileApp): Int {
        // Both names are lowercased with the default locale, so "App" and "app" compare as equal.
        val first = a.name.lowercase(Locale.getDefault())
        val second = b.name.lowercase(Locale.getDefault())
        return compareValues(first, second)
    }
}
