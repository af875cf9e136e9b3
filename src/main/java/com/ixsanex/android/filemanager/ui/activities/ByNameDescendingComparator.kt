/*
 * Orders any Metadata by lowercased name in descending order. compare(a, b) compares b's name
 * against a's, so "zeta" precedes "Alpha".
 */
package com.ixsanex.android.filemanager.ui.activities

import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class ByNameDescendingComparator<T> : Comparator<Metadata> {
    // Parameters are swapped so the order is descending.
    override fun compare(o2: Metadata, o1: Metadata) =
        compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
}
