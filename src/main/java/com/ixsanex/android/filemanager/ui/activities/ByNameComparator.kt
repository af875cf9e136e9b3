/*
 * Orders any Metadata by name without regard to case, lowercasing in the default locale. So
 * "alpha" precedes "Zeta", though 'Z' comes before 'a' by code point.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import java.util.Locale
import kotlin.comparisons.compareValues

class ByNameComparator<T> : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata) =
        compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
}
