/*
 * Orders Dropbox entries by the extension that getExtensionFile takes from each name, ascending.
 * An entry that is not a FileMetadata, such as a folder, throws ClassCastException at the cast.
 */
package com.ixsanex.android.filemanager.ui.activities

import com.ixsanex.android.filemanager.extention.getExtensionFile
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import java.util.Comparator
import kotlin.comparisons.compareValues

class ByExtensionAltComparator<T> : Comparator<Metadata> {
    override fun compare(o1: Metadata, o2: Metadata) =
        compareValues(
            getExtensionFile((o1 as FileMetadata).name),
            getExtensionFile((o2 as FileMetadata).name)
        )
}
