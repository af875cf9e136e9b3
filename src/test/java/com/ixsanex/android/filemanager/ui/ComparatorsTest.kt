/*
 * Checks the sort order of the FileApp comparators and of the Dropbox Metadata comparators against
 * small fixed lists. Each list is sorted and reduced to first letters, so an expected order reads
 * as a short list of characters. The three files differ in name, size, date and type, and the
 * three cloud entries differ in name, extension, size and time. This gives each sort key its own
 * order, so a comparator that reads the wrong key fails.
 */
package com.ixsanex.android.filemanager.ui

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.ui.activities.ByExtensionComparator
import com.ixsanex.android.filemanager.ui.activities.ByExtensionDescendingComparator
import com.ixsanex.android.filemanager.ui.activities.ByModifiedTimeDescendingComparator
import com.ixsanex.android.filemanager.ui.activities.ByNameComparator
import com.ixsanex.android.filemanager.ui.activities.BySizeDescendingComparator
import com.ixsanex.android.filemanager.ui.fragment.DateModifiedAscComparator
import com.ixsanex.android.filemanager.ui.fragment.DateModifiedDescendingComparator
import com.ixsanex.android.filemanager.ui.fragment.FavoriteSizeDescendingComparator
import com.ixsanex.android.filemanager.ui.fragment.FileNameAscComparator
import com.ixsanex.android.filemanager.ui.fragment.NameDescComparator
import com.ixsanex.android.filemanager.ui.fragment.NameDescendingComparator
import com.ixsanex.android.filemanager.ui.fragment.SizeAscendingComparator
import com.ixsanex.android.filemanager.ui.fragment.SizeDescComparator
import com.ixsanex.android.filemanager.ui.fragment.TypeAscComparator
import com.ixsanex.android.filemanager.ui.fragment.TypeDescendingComparator
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class ComparatorsTest {

    private val files = listOf(
        FileApp(name = "beta.txt", type = "text/plain", size = 300, dateModified = 2_000),
        FileApp(name = "Alpha.mp3", type = "audio/mpeg", size = 100, dateModified = 3_000),
        FileApp(name = "gamma.jpg", type = "image/jpeg", size = 200, dateModified = 1_000)
    )

    /**
     * Keeps each sorted name's first letter in lower case, so "Alpha.mp3" counts as 'a'.
     */
    private fun names(comparator: Comparator<FileApp>) = files.sortedWith(comparator).map { it.name.first().lowercaseChar() }

    /**
     * The time is taken in seconds and multiplied by 1000 for Date, and the same Date is used for
     * both modification times; the size is the last argument.
     */
    private fun dropbox(name: String, size: Long, time: Long): Metadata =
        FileMetadata(name, "id:$name", Date(time * 1000), Date(time * 1000), "0123456789abcdef", size)

    @Test
    fun comparatorsOrderAsTheirNamesSay() {
        assertEquals(listOf('a', 'b', 'g'), names(FileNameAscComparator()))
        assertEquals(listOf('g', 'b', 'a'), names(NameDescComparator()))
        assertEquals(listOf('g', 'b', 'a'), names(NameDescendingComparator()))
        // Sizes 100 for Alpha, 200 for gamma and 300 for beta give a, g, b when ascending and the
        // reverse when descending.
        assertEquals(listOf('a', 'g', 'b'), names(SizeAscendingComparator()))
        assertEquals(listOf('b', 'g', 'a'), names(SizeDescComparator()))
        assertEquals(listOf('b', 'g', 'a'), names(FavoriteSizeDescendingComparator()))
        // Dates 1000 for gamma, 2000 for beta and 3000 for Alpha give g, b, a with the oldest
        // first.
        assertEquals(listOf('g', 'b', 'a'), names(DateModifiedAscComparator()))
        assertEquals(listOf('a', 'b', 'g'), names(DateModifiedDescendingComparator()))
        // Types compare as strings: audio/mpeg, image/jpeg, text/plain gives a, g, b.
        assertEquals(listOf('a', 'g', 'b'), names(TypeAscComparator()))
        assertEquals(listOf('b', 'g', 'a'), names(TypeDescendingComparator()))

        // b.zip has size 5 and time 20, a.pdf has size 9 and time 10, and c.apk has size 7 and
        // time 30.
        val cloud = listOf(dropbox("b.zip", 5, 20), dropbox("a.pdf", 9, 10), dropbox("c.apk", 7, 30))
        fun order(comparator: Comparator<Metadata>) = cloud.sortedWith(comparator).map { it.name.first() }
        assertEquals(listOf('a', 'b', 'c'), order(ByNameComparator<Any>()))
        // Extensions apk, pdf, zip give c, a, b; the descending comparator reverses this to b, a,
        // c.
        assertEquals(listOf('c', 'a', 'b'), order(ByExtensionComparator<Any>()))
        assertEquals(listOf('b', 'a', 'c'), order(ByExtensionDescendingComparator<Any>()))
        // Sizes 9, 7, 5 give a, c, b, and times 30, 20, 10 give c, b, a.
        assertEquals(listOf('a', 'c', 'b'), order(BySizeDescendingComparator<Any>()))
        assertEquals(listOf('c', 'b', 'a'), order(ByModifiedTimeDescendingComparator<Any>()))
    }
}
