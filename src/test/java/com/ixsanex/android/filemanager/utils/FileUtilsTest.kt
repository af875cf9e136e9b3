/*
 * Checks FileUtils' recursive audio listing and its app-cache cleanup, together with the
 * package-folder check on FileApp, using files in a temporary folder.
 */
package com.ixsanex.android.filemanager.utils

import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isPackageFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun write(path: String) = File(folder.root, path).apply {
        parentFile?.mkdirs()
        writeText(path)
    }

    @Test
    fun audioFilesOfAFolder() {
        // Audio is found in subfolders and by extension regardless of case; the image and the text
        // file are left out.
        write("Music/a.mp3")
        write("Music/Album/b.m4a")
        write("Music/Album/c.OGG")
        write("Music/Album/cover.jpg")
        write("Music/lyrics.txt")

        val audio = FileUtils.getFileAudio(File(folder.root, "Music"))

        assertEquals(listOf("a.mp3", "b.m4a", "c.OGG"), audio.map { it.name }.sorted())
        // Each entry's size equals the byte length of its file.
        assertEquals(File(folder.root, "Music/a.mp3").length(), audio.first { it.name == "a.mp3" }.size)
    }

    @Test
    fun junkCacheOfAnAppFolderIsEmptiedAndTheRestKept() {
        val cached = write("Android/data/com.example.app/cache/img/1.tmp")
        val kept = write("Android/data/com.example.app/files/notes.txt")
        // Only a folder directly under Android/data counts as a package folder, not Android/data
        // itself.
        val app = File(folder.root, "Android/data/com.example.app").convertToFileApp()!!

        assertTrue(app.isPackageFolder())
        assertFalse(File(folder.root, "Android/data").convertToFileApp()!!.isPackageFolder())

        // Files inside cache are deleted, nested ones too, while the cache folder and the app's
        // other folders stay.
        FileUtils.deleteCacheInFolder(app)

        assertFalse(cached.exists())
        assertTrue(File(app.path, "cache").isDirectory)
        assertTrue(kept.exists())
    }
}
