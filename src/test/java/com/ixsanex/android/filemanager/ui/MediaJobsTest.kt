/*
 * Robolectric tests for the media category screens, search and album-wide file actions, on a
 * phone-sized screen. Files are written under external storage, and images and sounds carry real
 * PNG and WAV content. openTab reaches a PagerFragment page from a home tile, and rows walks the
 * view tree for RecyclerView children keyed by their tvTitle text. Taps go through tap for rows
 * and tapBar for the bottom bar, and pasteIntoBackup chains the copy sheet and folder picker into
 * Backup. Checks wait through AppHost.idle before reading rows or the disk.
 */
package com.ixsanex.android.filemanager.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.fragment.CopyBottomSheetFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderCopyDialogFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.ImagePreviewFragment
import com.ixsanex.android.filemanager.ui.fragment.ListFileFromFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.ListImageFragment
import com.ixsanex.android.filemanager.ui.fragment.PagerFragment
import com.ixsanex.android.filemanager.ui.fragment.SearchFragment
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A phone's screen, so that a list's first rows all show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MediaJobsTest {

    /**
     * A getter, so the storage root is read at each use, after AppHost.prepare has run.
     */
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Default content is four text bytes; an existing file is overwritten.
     */
    private fun file(path: String, bytes: ByteArray = "data".toByteArray()) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(bytes) }

    /**
     * Encodes a 4 × 4 ARGB bitmap as PNG at quality 100 in memory and writes those bytes.
     */
    private fun png(path: String) = file(path, ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray())

    /**
     * Builds a 44-byte RIFF/WAVE header in little-endian order, followed by 8000 data bytes that
     * stay zero. The RIFF size field is 36 + 8000 = 8036, the 8044-byte total minus the first 8
     * bytes.
     */
    private fun wav(path: String) = file(path, ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + 8000); put("WAVE".toByteArray())
        put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000)
        putShort(1); putShort(8)
        put("data".toByteArray()); putInt(8000)
    }.array())

    /**
     * Pre-order list of the view and all its descendants. rows uses it to find list items, and
     * tapBar uses it to find bar items.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The list rows shown under [root], by their title. */
    private fun rows(root: View): Map<String, View> = all(root)
        .filter { it.parent is RecyclerView && it.isShown }
        .mapNotNull { row -> row.findViewById<TextView>(R.id.tvTitle)?.let { it.text.toString() to row } }.toMap()

    /** The titles under [fragment]'s view once [expected] are there (or 10 s have passed). */
    private fun titles(fragment: Fragment, vararg expected: String): Set<String> {
        // With no expected titles, containsAll of an empty list is true, so the current rows come
        // back without waiting.
        AppHost.idle { rows(fragment.requireView()).keys.containsAll(expected.toList()) }
        // Rows are read again after the wait. Titles are map keys, so two rows with the same title
        // count once.
        return rows(fragment.requireView()).keys
    }

    /**
     * getValue throws if the title is not shown. A given id clicks that child, such as cbSelected
     * to start a selection; if the row has no such child, the row itself is clicked.
     */
    private fun tap(fragment: Fragment, title: String, id: Int? = null) {
        val row = rows(fragment.requireView()).getValue(title)
        (id?.let { row.findViewById(it) } ?: row).performClick()
        AppHost.idle()
    }

    /** The category screen's tab [index], opened by the home tile [tile] the first time. */
    private fun openTab(home: MainActivity, tile: Int, index: Int = 0): Fragment {
        // The tile is tapped only when no PagerFragment exists. A later call, or a deep link that
        // already opened the pager, just switches tabs.
        if (home.supportFragmentManager.fragments.none { it is PagerFragment }) {
            home.findViewById<View>(tile).performClick()
            AppHost.idle()
        }
        val pager = shown<PagerFragment>(home)
        pager.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        AppHost.idle()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is the position. The !! fails if that page was not created.
        return pager.childFragmentManager.findFragmentByTag("f$index")!!
    }

    /** Taps the shown item [id] of the bottom action bar. */
    private fun tapBar(home: MainActivity, id: Int) {
        // Several views may share the id, so the first shown one is clicked; first throws if none
        // is visible.
        AppHost.idle()
        all(home.findViewById(R.id.viewBottomMenu)).first { it.id == id && it.isShown }.performClick()
        AppHost.idle()
    }

    /**
     * Does not wait, so callers run AppHost.idle first; the last match is the most recently added
     * fragment.
     */
    private inline fun <reified T : Fragment> shown(home: MainActivity): T =
        home.supportFragmentManager.fragments.filterIsInstance<T>().last()

    /** The selected album goes by the sheet's "internal storage" and the picker into Backup. */
    private fun pasteIntoBackup(home: MainActivity, bar: Int) {
        // bar is menuCopy or menuMove; the sheet and picker that follow are the same for both.
        tapBar(home, bar)
        shown<CopyBottomSheetFragment>(home).requireView().findViewById<View>(R.id.layoutInternal).performClick()
        AppHost.idle()
        val picker = shown<DetailsFolderCopyDialogFragment>(home)
        AppHost.idle { "Backup" in rows(picker.requireView()) }
        rows(picker.requireView()).getValue("Backup").performClick()
        // Paste only once SingletonPath points at Backup, which shows the picker has entered that
        // folder.
        AppHost.idle { File(root, "Backup").path == SingletonPath.getInstance().path }
        picker.requireView().findViewById<View>(R.id.layoutPaste).performClick()
        AppHost.idle { !picker.isAdded }
    }

    @Test
    fun imagesListOpenInThePreviewAndTheSelectionMenuDeletesThem() {
        png("DCIM/Camera/cat.png")
        png("Pictures/dog.png")
        val home = AppHost.startToHome().get()
        val list = openTab(home, R.id.layoutImage)
        assertEquals(setOf("cat.png", "dog.png"), titles(list, "cat.png", "dog.png"))

        tap(list, "cat.png")
        // The preview is found by its tag in the activity's manager, and its title names the
        // tapped image.
        val preview = home.supportFragmentManager.findFragmentByTag(Constants.DIALOG_IMAGE_PREVIEW) as ImagePreviewFragment
        assertEquals("cat.png", preview.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        preview.requireView().findViewById<View>(R.id.imgBack).performClick()

        // Ticking the box starts a selection rather than opening the preview.
        tap(list, "dog.png", R.id.cbSelected)
        tapBar(home, R.id.menuDelete)
        val dialog = list.parentFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog
        // Choosing permanent deletion before OK removes the file from Pictures.
        dialog.requireView().findViewById<View>(R.id.layoutDeletePermanently).performClick()
        dialog.requireView().findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle { "dog.png" !in rows(list.requireView()) }
        assertFalse(File(root, "Pictures/dog.png").exists())
        assertEquals(setOf("cat.png"), titles(list))
    }

    @Test
    fun deletingTwoOfThreeImagesLeavesTheThirdInTheImageList() {
        png("Pictures/a.png"); png("Pictures/b.png"); png("Pictures/c.png")
        val home = AppHost.startToHome().get()
        // Cast to ListImageFragment so listFile, the fragment's own copy of the rows, can be
        // checked below.
        val list = openTab(home, R.id.layoutImage) as ListImageFragment
        titles(list, "a.png", "b.png", "c.png")
        tap(list, "c.png", R.id.cbSelected)
        tap(list, "a.png", R.id.cbSelected)
        tapBar(home, R.id.menuDelete)
        val dialog = list.parentFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog
        dialog.requireView().findViewById<View>(R.id.layoutDeletePermanently).performClick()
        dialog.requireView().findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle { rows(list.requireView()).keys == setOf("b.png") }
        assertEquals(setOf("b.png"), titles(list))
        // The list that sorting and select-all work on lost the same two.
        assertEquals(listOf("b.png"), list.listFile.map { it.name })
    }

    @Test
    fun imageAlbumsListTheFoldersAndAnAlbumOpensItsImages() {
        png("DCIM/Camera/cat.png")
        png("Pictures/dog.png")
        png("Pictures/owl.png")
        val home = AppHost.startToHome().get()
        // Tab 1 lists albums named after the images' parent folders, Camera and Pictures.
        val albums = openTab(home, R.id.layoutImage, 1)
        assertEquals(setOf("Camera", "Pictures"), titles(albums, "Camera", "Pictures"))

        tap(albums, "Pictures")
        val album = shown<ListFileFromFolderFragment>(home)
        assertEquals(setOf("dog.png", "owl.png"), titles(album, "dog.png", "owl.png"))
        tap(album, "owl.png")
        val preview = home.supportFragmentManager.findFragmentByTag(Constants.DIALOG_IMAGE_PREVIEW) as ImagePreviewFragment
        assertEquals("owl.png", preview.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        preview.requireView().findViewById<View>(R.id.imgBack).performClick()
        AppHost.idle()
        // With the preview closed, back pops the album screen and leaves the albums tab in place.
        home.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        assertFalse(album.isAdded)
        assertTrue(albums.isAdded)
    }

    @Test
    fun theSoundDeepLinkListsSongsAndAlbumsAndAnAlbumOpensItsSongs() {
        wav("Music/a.wav")
        wav("Music/b.wav")
        wav("Concerts/live.wav")
        wav("Band/Live/opening.wav")
        wav("Festival/Live/encore.wav")
        // The action_type extra with screen=sound opens the pager at start, so openTab only
        // switches tabs.
        val home = AppHost.startToHome(Intent().putExtra("action_type", "app://open?screen=sound")).get()
        assertTrue(home.supportFragmentManager.fragments.any { it is PagerFragment })
        val songs = openTab(home, R.id.layoutAudio)
        // Songs are titled without their extension.
        assertEquals(setOf("a", "b", "live", "opening", "encore"), titles(songs, "a", "b", "live", "opening", "encore"))

        tap(songs, "encore", R.id.cbSelected)
        tapBar(home, R.id.menuDelete)
        val dialog = songs.parentFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog
        dialog.requireView().findViewById<View>(R.id.layoutDeletePermanently).performClick()
        dialog.requireView().findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle { "encore" !in rows(songs.requireView()) }
        assertFalse(File(root, "Festival/Live/encore.wav").exists())

        val albums = openTab(home, R.id.layoutAudio, 1)
        // Albums go by parent folder name. After encore.wav is deleted, Band/Live still holds
        // opening.wav, so Live stays, and it counts once.
        assertEquals(setOf("Music", "Concerts", "Live"), titles(albums, "Music", "Concerts", "Live"))
        tap(albums, "Music")
        val folder = shown<DetailsFolderFragment>(home)
        // An audio album opens DetailsFolderFragment, where titles keep their extension.
        assertEquals(setOf("a.wav", "b.wav"), titles(folder, "a.wav", "b.wav"))
    }

    @Test
    fun theMusicScreenStaysMusicWhenTheScreenIsRecreated() {
        val controller = AppHost.startToHome()
        openTab(controller.get(), R.id.layoutAudio)
        controller.recreate()
        AppHost.idle()
        val pager = shown<PagerFragment>(controller.get()).requireView()
        // After recreate the pager's title must still read as music.
        assertEquals(controller.get().getString(R.string.music), pager.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun theAlbumsScreenCopiesMovesAndDeletesWholeAlbums() {
        wav("Music/a.wav")
        wav("Concerts/live.wav")
        wav("Old/x.wav")
        File(root, "Backup").mkdirs()
        val home = AppHost.startToHome().get()
        val albums = openTab(home, R.id.layoutAudio, 1)
        titles(albums, "Music", "Concerts", "Old")

        tap(albums, "Music", R.id.cbSelected)
        pasteIntoBackup(home, R.id.menuCopy)
        // Copy leaves the source album in place, while move below removes Concerts entirely.
        assertTrue(File(root, "Backup/Music/a.wav").isFile && File(root, "Music/a.wav").isFile)

        tap(albums, "Concerts", R.id.cbSelected)
        pasteIntoBackup(home, R.id.menuMove)
        assertTrue(File(root, "Backup/Concerts/live.wav").isFile && !File(root, "Concerts").exists())

        tap(albums, "Old", R.id.cbSelected)
        tapBar(home, R.id.menuDelete)
        val dialog = albums.parentFragmentManager.findFragmentByTag("DIALOG_DELETE") as DeleteDialog
        // Album delete is confirmed without the permanent option, yet the Old folder is gone from
        // disk.
        dialog.requireView().findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle { "Old" !in rows(albums.requireView()) }
        assertFalse(File(root, "Old").exists())
        assertFalse("Old" in rows(albums.requireView()))
    }

    @Test
    fun videosListAndTheSelectionMenuRenamesOne() {
        file("Movies/trip.mp4")
        val home = AppHost.startToHome().get()
        val list = openTab(home, R.id.layoutVideo)
        assertEquals(setOf("trip.mp4"), titles(list, "trip.mp4"))

        tap(list, "trip.mp4", R.id.cbSelected)
        tapBar(home, R.id.menuRename)
        val dialog = list.parentFragmentManager.findFragmentByTag("DIALOG_RENAME")!!.requireView()
        // Renaming to "holiday" keeps the .mp4 extension.
        dialog.findViewById<EditText>(R.id.editName).setText("holiday")
        dialog.findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle { File(root, "Movies/holiday.mp4").exists() }
        assertFalse(File(root, "Movies/trip.mp4").exists())
        assertEquals(setOf("holiday.mp4"), titles(list, "holiday.mp4"))
    }

    @Test
    fun appsListInstalledAppsAndApkFilesAndOpenTheAppScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow package manager installs a package labelled Notes, and tapping it
        // opens its system app-details screen with a package: uri.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.example.notes"
                nonLocalizedLabel = "Notes"
            }
        })
        file("Download/tool.apk")
        val home = AppHost.startToHome().get()
        val apps = openTab(home, R.id.layoutApp)
        assertTrue("Notes" in titles(apps, "Notes"))
        tap(apps, "Notes")
        val started = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:org.example.notes", started.data.toString())

        // Tab 1 lists .apk files found in storage, and tapping one starts a chooser.
        val apks = openTab(home, R.id.layoutApp, 1)
        assertEquals(setOf("tool.apk"), titles(apks, "tool.apk"))
        tap(apks, "tool.apk")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun searchFindsFileNamesUnderStorageAndOpensTheTappedOne() {
        // The search is case-insensitive and reaches subfolders: "report" matches Report-2024.pdf
        // and Download/old/report.txt, but not notes.txt.
        file("Documents/Report-2024.pdf")
        file("Download/old/report.txt")
        file("Download/notes.txt")
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutSearch).performClick()
        AppHost.idle()
        val search = shown<SearchFragment>(home)
        search.requireView().findViewById<EditText>(R.id.edtSearch).setText("report")
        assertEquals(setOf("Report-2024.pdf", "report.txt"), titles(search, "Report-2024.pdf", "report.txt"))

        tap(search, "report.txt")
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a VIEW intent whose type comes from the .txt extension.
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
    }
}
