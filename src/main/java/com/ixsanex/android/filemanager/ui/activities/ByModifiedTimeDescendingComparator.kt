/*
 * Orders file entries newest first. compare(a, b) compares b's serverModified milliseconds against
 * a's, so a file at 2000 ms sorts before one at 1000 ms.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import kotlin.comparisons.compareValues

class ByModifiedTimeDescendingComparator<T> : Comparator<Metadata> {
    // Parameters are swapped so the order is descending.
    override fun compare(o2: Metadata, o1: Metadata) =
        compareValues((o1 as FileMetadata).serverModified.time, (o2 as FileMetadata).serverModified.time)
}
