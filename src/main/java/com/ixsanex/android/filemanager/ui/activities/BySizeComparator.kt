/*
 * Orders file entries ascending by their size in bytes, so a 10-byte file precedes a 20-byte one.
 * A non-FileMetadata entry fails the cast.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import kotlin.comparisons.compareValues

class BySizeComparator<T> : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata) =
        compareValues((o1 as FileMetadata).size, (o2 as FileMetadata).size)
}
