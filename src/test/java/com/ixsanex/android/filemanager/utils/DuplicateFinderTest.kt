/*
 * Checks that FileFinder followed by DuplicateFinder returns each file whose content another file
 * repeats, across subfolders and whatever the extension.
 */
package com.ixsanex.android.filemanager.utils

import com.ixsanex.android.filemanager.utils.customView.fileDup.DuplicateFinder
import com.ixsanex.android.filemanager.utils.customView.fileDup.FileFinder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class DuplicateFinderTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun write(path: String, text: String) = File(folder.root, path).apply {
        parentFile?.mkdirs()
        writeText(text)
    }

    @Test
    fun findsExactlyTheFilesWithEqualContent() {
        val a = write("a.txt", "hello world")
        val b = write("sub/b.dat", "hello world")
        val c = write("sub/deeper/c.txt", "hello world")
        // Same length as hello world but one byte differs, so equal size alone must not make a
        // duplicate.
        write("same-size.txt", "hello worle")
        write("other.txt", "something else")
        val d = write("d.jpg", "picture")
        val e = write("sub/e.jpg", "picture")
        // Equal but empty; the minimum size of 1 given to findFiles keeps them out of the result.
        write("empty1", "")
        write("empty2", "")

        // As AnalyticsViewModel.getDuplicateFile: files of at least one byte, then their duplicates.
        val finder = FileFinder()
        finder.findFiles(folder.root, 1)
        val duplicates = DuplicateFinder().findDuplicates(finder.files)

        assertEquals(setOf(a, b, c, d, e), duplicates.toSet())
        // Catches a file reported twice, which the set comparison would hide: three copies of
        // hello world plus two of picture make 5.
        assertEquals(5, duplicates.size)
    }
}
