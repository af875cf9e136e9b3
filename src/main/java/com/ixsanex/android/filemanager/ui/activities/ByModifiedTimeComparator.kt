/*
 * Orders file entries by serverModified, ascending, comparing each Date's epoch milliseconds so
 * older files come first. Entries other than FileMetadata throw ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import kotlin.comparisons.compareValues

class ByModifiedTimeComparator<T> : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata) =
        compareValues(
            (o1 as FileMetadata).serverModified.time,
            (o2 as FileMetadata).serverModified.time
        )
}
