/*
 * Robolectric tests that build the app's view models through ViewModelFactory and check what they
 * publish about real files written under the emulated external storage. Each test writes files
 * with the file and wav helpers, calls a view model's load method, then blocks in await, which
 * runs the main looper until the LiveData holds a SUCCESS state. The settings test reads flows
 * with first() inside runBlocking.
 */
package com.ixsanex.android.filemanager.viewModel

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ixsanex.android.filemanager.MediaStoreHost
import com.ixsanex.android.filemanager.data.model.entity.DataSave
import com.ixsanex.android.filemanager.data.model.liveData.State
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {

    private val root: File get() = Environment.getExternalStorageDirectory()
    private val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    @Before
    fun registerMediaStore() {
        MediaStoreHost.register()
    }

    /**
     * The default argument gives each call its own ViewModelStore, so two calls return two
     * separate instances, not a cached one.
     */
    private inline fun <reified T : ViewModel> viewModel(store: ViewModelStore = ViewModelStore()): T =
        ViewModelProvider(store, ViewModelFactory)[T::class.java]

    /** Runs the main looper until the load posted something other than LOADING. */
    private fun <T> await(liveData: LiveData<State<T>>): T {
        // Gives up after 10 seconds. An ERROR state fails at once with its message, and the
        // timeout fails with "no result"; both come from check as IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (liveData.value?.status != State.DataStatus.SUCCESS) {
            check(liveData.value?.status != State.DataStatus.ERROR) { liveData.value?.message ?: "error" }
            check(System.currentTimeMillis() < end) { "no result" }
            // Runs the tasks posted to the main looper, so values posted from background work
            // reach the LiveData; the short sleep gives that work time to progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return liveData.value!!.data
    }

    /**
     * Writes one byte by default, so each file has a nonzero size. The optional time is parsed
     * with day in the JVM's default time zone, to the minute.
     */
    private fun file(path: String, modified: String? = null, bytes: ByteArray = byteArrayOf(1)) =
        File(root, path).apply {
            parentFile!!.mkdirs()
            writeBytes(bytes)
            modified?.let { setLastModified(day.parse(it)!!.time) }
        }

    /** A real WAV file: 8 kHz mono 8-bit, one second long. */
    private fun wav(path: String) = file(
        path, bytes = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN).apply {
            // Writes a 44-byte header and then 8000 zero sample bytes. The RIFF size is 36 + 8000
            // = 8036, and the 16-byte fmt chunk holds PCM format 1, one channel, 8000 Hz, a byte
            // rate of 8000, block align 1 and 8 bits. The data chunk is 8000 bytes long, which the
            // media provider reads as 8000 * 1000 / 8000 = 1000 ms.
            put("RIFF".toByteArray()); putInt(36 + 8000); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000)
            putShort(1); putShort(8)
            put("data".toByteArray()); putInt(8000)
        }.array()
    )

    @Test
    fun theFactoryBuildsEveryViewModel() {
        listOf(
            AnalyticsViewModel::class, AppViewModel::class, AudioViewModel::class, DataViewModel::class,
            DetailsFolderViewModel::class, DetailsRecoveryViewModel::class, DocumentViewModel::class,
            FileRecoveryViewModel::class, HideFileViewModel::class, HistoryFileViewModel::class,
            ImageViewModel::class, ListFileFromFolderViewModel::class, MainViewModel::class,
            MessageActiveViewModel::class, PreviewAnalyticViewModel::class, RecentFileViewModel::class,
            RecycleBinViewModel::class, VideoViewModel::class, ZipFileViewModel::class
        ).forEach {
            assertTrue(it.java.isInstance(ViewModelProvider(ViewModelStore(), ViewModelFactory)[it.java]))
        }
    }

    @Test
    fun audioListsTheMusicOnDiskByFolder() {
        wav("Music/b.wav")
        wav("Music/a.wav")
        wav("Download/c.wav")
        // The media provider indexes a WAV under Ringtones with IS_RINGTONE 1 and IS_MUSIC 0, and
        // the test expects it to be left out.
        wav("Ringtones/ring.wav")
        // One byte named .mp3 is neither decodable nor a WAV, so the provider gives it duration 0.
        // The test expects it to be absent, and the JPEG too.
        file("Music/empty.mp3")
        file("Music/cover.jpg")
        val vm = viewModel<AudioViewModel>()
        vm.getAudio()
        val folders = await(vm.listAudioLiveData)
        // Folders are expected in name order, and so are the files in each folder, without
        // extensions: Download comes before Music, and a before b.
        assertEquals(
            listOf("Download" to listOf("c"), "Music" to listOf("a", "b")),
            folders.map { folder -> folder.name to folder.listFile.map { it.name } }
        )
        assertEquals(File(root, "Music").absolutePath, folders[1].path)
        assertEquals(File(root, "Download/c.wav").path, folders[0].coverPath)
    }

    @Test
    fun recentFilesAreGroupedByDayNewestFirst() {
        file("Documents/report.pdf", "2024-03-10 09:00")
        file("DCIM/photo.jpg", "2024-03-10 18:00")
        file("Music/song.mp3", "2024-03-09 12:00")
        // A dot-prefixed file is indexed as non-media, and .xyz has no MIME type. Neither may
        // appear, although both files are the newest.
        file("Documents/.secret.pdf", "2024-03-10 20:00")
        file("Documents/notes.xyz", "2024-03-10 21:00")
        val vm = viewModel<RecentFileViewModel>()
        vm.getRecentByDate()
        val recents = await(vm.recentLiveData)
        // Days are labelled dd/MM/yyyy, newest first. Within 10 March, photo.jpg at 18:00 comes
        // before report.pdf at 09:00.
        assertEquals(
            listOf("10/03/2024" to listOf("photo.jpg", "report.pdf"), "09/03/2024" to listOf("song.mp3")),
            recents.map { recent -> recent.date to recent.listFile.map { it.name } }
        )
    }

    @Test
    fun imagesAreListedNewestFirstWithoutHiddenOnes() {
        file("Pictures/old.jpg", "2024-01-01 10:00")
        file("DCIM/Camera/new.png", "2024-02-01 10:00")
        file(".thumbnails/thumb.jpg", "2024-03-01 10:00")
        file("Download/paper.pdf", "2024-03-01 10:00")
        val vm = viewModel<ImageViewModel>()
        vm.getImage()
        assertEquals(listOf("new.png", "old.jpg"), await(vm.listImageLiveData).map { it.name })
    }

    @Test
    fun settingsSurviveANewDataViewModel() = runBlocking {
        viewModel<DataViewModel>().apply {
            setLanguage("vi")
            setPasscodeHide("123456")
            setShowRecently(false)
        }
        // A fresh store yields a new DataViewModel, so these values must come back from persisted
        // storage rather than from the first instance.
        val again = viewModel<DataViewModel>()
        assertEquals("vi", again.language.first())
        assertEquals("vi", DataSave.language)
        assertEquals("123456", again.passcodeHidden.first())
        assertFalse(again.isShowRecently().first())
        assertFalse(again.switchButtonState.first().data!!)
    }
}
