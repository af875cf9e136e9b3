/*
 * Checks the file-type predicates and the size, percent, count and date formatters under a US
 * English locale, so the expected strings stay fixed. The predicates are exercised on FileApp, on
 * bare paths and on hidden and recycle-bin rows. The cases cover upper-case extensions, a MIME
 * type standing in for a missing extension, and near-miss names.
 */
package com.ixsanex.android.filemanager.extention

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class FileTypeAndFormatTest {

    /**
     * The name is what follows the last slash and the type defaults to empty, so the path decides
     * the type unless a MIME type is passed.
     */
    private fun file(path: String, type: String = "") = FileApp(name = path.substringAfterLast('/'), path = path, type = type)

    @Test
    fun typePredicates() {
        // The upper-case extension must still count as an image.
        assertTrue(file("/s/DCIM/a.JPG").isImage())
        // With no extension in the name, the audio/mpeg MIME type has to decide.
        assertTrue(file("/s/Music/track", "audio/mpeg").isAudio())
        assertTrue(isVideo(file("/s/Movies/v.mkv")))
        assertTrue(file("/s/Download/report.docx").isDoc())
        assertTrue(file("/s/Download/report.docx").isDocument())
        assertTrue(file("/s/Download/sheet.xls").isXlsx())
        assertTrue(file("/s/Download/slides.pptx").isPptx())
        assertTrue(file("/s/Download/app.apk").isApk())
        // An apk is not counted as a zip, and a zip is not counted as a document.
        assertFalse(file("/s/Download/app.apk").isZip())
        assertTrue(file("/s/Download/archive.zip").isZip())
        assertFalse(file("/s/Download/archive.zip").isDocument())
        // The dot matters: a name merely ending in pdf is not a PDF.
        assertFalse(file("/s/Download/reportpdf").isPdf())
        assertTrue("photo.png".isImagePath())
        assertTrue(FileHide(name = "clip.mp4", currentPath = "/s/.hide/1").isVideo())
        assertTrue(FileDelete(name = "notes.txt", currentPath = "/s/.bin/2").isTxt())
    }

    @Test
    fun sizeDateAndCountFormatting() {
        assertEquals("0 B", 0L.convertToSize())
        // Below 1024 the value stays in bytes; 1536 is 1.5 × 1024 and prints one decimal, while
        // exactly 5 MiB prints no .0.
        assertEquals("1023 B", convertToSize(1023))
        assertEquals("1.5 KB", 1536L.convertToSize())
        assertEquals("5 MB", (5L * 1024 * 1024).convertToSize())
        // 2.3 GiB truncated to whole bytes still formats as 2.3 GB.
        assertEquals("2.3 GB", (2.3 * 1024 * 1024 * 1024).toLong().convertToSize())
        assertEquals("45%", convertToPercent(45))
        assertEquals("12 items", "12".toAmountFile())

        // Only year, month, day, hour and minute are set; seconds and milliseconds keep the
        // current time's.
        val morning = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 0, 5) }.timeInMillis
        val evening = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 23, 55) }.timeInMillis
        assertEquals("17/12/2026", morning.convertToDate())
        // Both times fall on 17 December, so they give one date string; ten minutes after 23:55 is
        // 00:05 on the 18th, which must differ.
        assertEquals("one key per day", morning.convertToDate(), convertToDate(evening))
        assertNotEquals(morning.convertToDate(), (evening + 10 * 60 * 1000).convertToDate())
    }
}
