/*
 * Orders file entries by the extension getExtensionFile returns, descending. compare(a, b)
 * compares b's extension against a's, so "zip" precedes "doc". Entries other than FileMetadata
 * throw ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.ixsanex.android.filemanager.extention.getExtensionFile
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import kotlin.comparisons.compareValues

class BySizeDescendingAltComparator<T> : Comparator<Metadata> {
    // Parameters are swapped so the order is descending.
    override fun compare(o2: Metadata, o1: Metadata) =
        compareValues(
            getExtensionFile((o1 as FileMetadata).name),
            getExtensionFile((o2 as FileMetadata).name)
        )
}
