/*
 * Orders items by name, ignoring case through default-locale lowercasing, so "apple" precedes
 * "Banana"; every item must be a FileApp.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Locale

class FileNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as FileApp).name.lowercase(Locale.getDefault()),
            (o2 as FileApp).name.lowercase(Locale.getDefault())
        )
    }
}
