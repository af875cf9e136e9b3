/*
 * Orders file entries by byte size, smallest first, using compareValues on the two Long sizes.
 * Entries other than FileMetadata throw ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import kotlin.comparisons.compareValues

class BySizeAltComparator<T> : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata) =
        compareValues((o1 as FileMetadata).size, (o2 as FileMetadata).size)
}
