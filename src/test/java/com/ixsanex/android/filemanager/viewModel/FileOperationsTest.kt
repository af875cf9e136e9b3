/*
 * Runs MainViewModel's copy, move, delete, restore, rename, zip, favourite and hide operations on
 * real files under Robolectric's external storage, then checks the disk and the database. Each
 * operation follows the same order: clear the selection, select files or folders, call
 * prepareToProcess, then start the operation with callbacks. Results arrive later, so await polls
 * the main looper until a callback or fileStateFlow reports an end. Destinations come from
 * SingletonPath, and the bin and hidden-file rows are read back from Application.repository.
 */
package com.ixsanex.android.filemanager.viewModel

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.MediaStoreHost
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.data.model.response.FileStatus
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainViewModel's file operations on real files under external storage. */
@RunWith(RobolectricTestRunner::class)
class FileOperationsTest {

    private val root: File get() = Environment.getExternalStorageDirectory()
    /**
     * One store serves the whole test, so vm and the HideFileViewModel in hideThenUnhide come from
     * the same provider and factory.
     */
    private val store = ViewModelStore()
    private val vm: MainViewModel by lazy { ViewModelProvider(store, ViewModelFactory)[MainViewModel::class.java] }

    @Before
    fun registerMediaStore() {
        MediaStoreHost.register()
    }

    private fun file(path: String, text: String = path) = File(root, path).apply {
        parentFile!!.mkdirs()
        writeText(text)
    }

    private fun folder(path: String) = File(root, path).apply { mkdirs() }

    private fun pick(vararg files: File) {
        vm.clearData()
        // A file for which convertToFileApp gives null, such as one that does not exist, falls
        // back to a bare FileApp with name and path; the missing-source test relies on this to
        // select a file that is not there.
        vm.multiSelectFile(ArrayList(files.map { it.convertToFileApp() ?: FileApp(name = it.name, path = it.path) }))
        // Every operation in these tests is prepared with COPY and an empty string, after the
        // selection is set.
        vm.prepareToProcess(FileStatus.COPY, "")
    }

    private fun pickFolder(vararg folders: File) {
        vm.clearData()
        vm.multiSelectFolder(ArrayList(folders.map { Folder(name = it.name, path = it.path) }))
        vm.prepareToProcess(FileStatus.COPY, "")
    }

    private fun await(done: () -> Boolean) {
        // Gives up after ten seconds; idling the main looper runs posted callbacks, and the short
        // sleep leaves time for other work between polls.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no result" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs an operation whose last two callbacks tell success and failure; true on success. */
    private fun run(op: (success: () -> Unit, fail: () -> Unit) -> Unit): Boolean {
        var result: Boolean? = null
        // Whichever callback fires first sets result, which await then waits for.
        op({ result = true }, { result = false })
        await { result != null }
        return result!!
    }

    /** For the operations that report only through fileStateFlow. */
    private fun runState(op: () -> Unit): FileState {
        op()
        // Returns the end state so the test can check whether it is SUCCESS or ERROR.
        await { vm.fileStateFlow.value.let { it is FileState.SUCCESS || it is FileState.ERROR } }
        return vm.fileStateFlow.value
    }

    @Test
    fun copyAndMoveFilesAndFolders() {
        val a = file("Download/a.txt")
        val b = file("Download/b.txt")
        val album = folder("Music/album").also { file("Music/album/song.txt") }
        // Copies and moves land in the folder held by SingletonPath.
        SingletonPath.getInstance().path = folder("Documents").path

        pick(a)
        assertTrue(run { ok, fail -> vm.copyFile({}, ok, { fail() }) })
        pick(b)
        assertTrue(run { ok, fail -> vm.moveFile({}, ok, { fail() }) })
        pickFolder(album)
        assertTrue(run { ok, fail -> vm.copyFolder({}, ok, { fail() }) })
        // Files keep their content, which is their own relative path as written by file().
        assertEquals("Music/album/song.txt", File(root, "Documents/album/song.txt").readText())

        SingletonPath.getInstance().path = folder("Backup").path
        pickFolder(album)
        var moved: List<Folder> = emptyList()
        // moveFolder's success callback gets the moved folders; they are saved before ok() ends
        // the wait.
        assertTrue(run { ok, fail -> vm.moveFolder({}, { moved = it; ok() }, { fail() }) })

        assertTrue(a.exists() && File(root, "Documents/a.txt").exists())
        assertFalse(b.exists())
        assertEquals("Download/b.txt", File(root, "Documents/b.txt").readText())
        assertFalse(album.exists())
        assertEquals("Music/album/song.txt", File(root, "Backup/album/song.txt").readText())
        assertEquals(listOf("album"), moved.map { it.name })
        // Progress stands at 100 after the last operation.
        assertEquals(100, vm.fileProgress.value)
    }

    @Test
    fun aMissingSourceOrATakenPlaceIsReportedAsAnError() {
        SingletonPath.getInstance().path = folder("Documents").path
        // The source never existed; the fail callback gets a message naming it, and the state flow
        // turns to ERROR.
        pick(File(root, "Download/gone.txt"))
        var message: String? = null
        assertFalse(run { ok, fail -> vm.copyFile({}, ok, { message = it; fail() }) })
        assertTrue(message!!.contains("gone.txt"))
        assertTrue(vm.fileStateFlow.value is FileState.ERROR)

        // Moving a file onto one of the same name leaves both as they were.
        file("Documents/same.txt", "kept")
        pick(file("Download/same.txt", "other"))
        assertFalse(run { ok, fail -> vm.moveFile({}, ok, { fail() }) })
        assertEquals("kept", File(root, "Documents/same.txt").readText())
        assertTrue(File(root, "Download/same.txt").exists())
    }

    @Test
    fun deleteToTheBinRestoreAndDeleteForGood() = runBlocking {
        val bins = Application.repository
        val photo = file("DCIM/photo.jpg")
        pick(photo)
        // With false the photo goes to the bin: the repository holds one row with its origin path
        // and a current path that exists.
        assertTrue(run { ok, fail -> vm.deleteFile(false, {}, ok, fail) })
        assertFalse(photo.exists())
        val row = bins.getAllFileDelete().first().single()
        assertEquals(photo.path, row.originPath)
        assertTrue(File(row.currentPath).exists())

        vm.multiSelectFileDelete(arrayListOf(row))
        // Restore puts the content back at the origin path and removes the row.
        assertTrue(runState { vm.restoreFile() } is FileState.SUCCESS)
        assertEquals("DCIM/photo.jpg", photo.readText())
        assertTrue(bins.getAllFileDelete().first().isEmpty())

        pickFolder(folder("Old").also { file("Old/x.txt") })
        assertTrue(run { ok, fail -> vm.deleteFolder(false, {}, ok, fail) })
        vm.multiSelectFileDelete(ArrayList(bins.getAllFileDelete().first()))
        // The bin copy's path is read before deleting for good, so its absence can be checked
        // afterwards.
        val inBin = File(bins.getAllFileDelete().first().single().currentPath)
        assertTrue(runState { vm.deletePermanentlyFile() } is FileState.SUCCESS)
        assertFalse(inBin.exists() || File(root, "Old").exists())
        assertTrue(bins.getAllFileDelete().first().isEmpty())

        pick(photo)
        // With true nothing goes to the bin: the file is gone and no row is added.
        assertTrue(run { ok, fail -> vm.deleteFile(true, {}, ok, fail) })
        assertFalse(photo.exists())
        assertTrue(bins.getAllFileDelete().first().isEmpty())
    }

    @Test
    fun renameKeepsTheExtension() {
        pick(file("Documents/old.pdf"))
        // setName gets only the new base name, and the .pdf extension is kept.
        assertTrue(run { ok, fail -> vm.setName("report", {}, ok, fail) })
        assertEquals("Documents/old.pdf", File(root, "Documents/report.pdf").readText())
        assertFalse(File(root, "Documents/old.pdf").exists())
    }

    @Test
    fun compressThenExtractGivesBackTheSameFiles() {
        val set = folder("Work/set")
        File(set, "a.txt").writeBytes(byteArrayOf(1, 2, 3))
        File(set, "sub").mkdirs()
        // A nested folder and a 5000-byte file whose byte values run 0 to 255 and wrap around
        // check that folders and larger content survive the round trip.
        File(set, "sub/b.bin").writeBytes(ByteArray(5000) { it.toByte() })
        val note = file("Work/note.txt")
        pick(note)
        // A file and a folder are selected together; the zip named pack is written into Work
        // beside note.txt.
        vm.multiSelectFolder(arrayListOf(Folder(name = "set", path = set.path)))
        assertTrue(run { ok, fail -> vm.compressFile("pack", {}, ok, { fail() }) })

        val out = folder("Out")
        pick(File(root, "Work/pack.zip"))
        // Extracting into Out must reproduce Work's files except the zip, with the same relative
        // paths and bytes: note.txt, set/a.txt and set/sub/b.bin.
        assertTrue(runState { vm.extractFile(out.path) } is FileState.SUCCESS)
        val expected = File(root, "Work").walkTopDown().filter { it.isFile && it.name != "pack.zip" }
        val got = out.walkTopDown().filter { it.isFile }
        assertEquals(expected.map { it.relativeTo(File(root, "Work")).path }.sorted().toList(), got.map { it.relativeTo(out).path }.sorted().toList())
        expected.forEach { assertArrayEquals(it.readBytes(), File(out, it.relativeTo(File(root, "Work")).path).readBytes()) }
    }

    @Test
    fun favouriteOnThenOff() {
        val song = file("Music/song.mp3")
        pick(song)
        // The same call toggles: the first marks the song, so isFavourite returns a value, and the
        // second clears it, so it returns null.
        assertTrue(run { ok, fail -> vm.handleFileFavorite({}, ok, fail) })
        val app = song.convertToFileApp()!!
        assertNotNull(vm.isFavourite(app.path, app.type, app.name))
        pick(song)
        assertTrue(run { ok, fail -> vm.handleFileFavorite({}, ok, fail) })
        assertNull(vm.isFavourite(app.path, app.type, app.name))
    }

    @Test
    fun hideThenUnhide() = runBlocking {
        val secret = file("Documents/secret.txt")
        pick(secret)
        // Hiding removes the file from its place and records one row with its origin path.
        assertTrue(run { ok, fail -> vm.hideFile({}, ok, { fail() }) })
        assertFalse(secret.exists())
        val rows = Application.repository.getAllFileHide().first()
        assertEquals(listOf(secret.path), rows.map { it.originPath })

        // unHideFile takes the recorded rows and puts the file back with its content, leaving no
        // row.
        val hideVm = ViewModelProvider(store, ViewModelFactory)[HideFileViewModel::class.java]
        assertTrue(run { ok, fail -> hideVm.unHideFile(rows, ok, fail) })
        assertEquals("Documents/secret.txt", secret.readText())
        assertTrue(Application.repository.getAllFileHide().first().isEmpty())
    }
}
