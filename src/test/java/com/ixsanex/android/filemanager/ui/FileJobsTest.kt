/*
 * Exercises the folder browser end to end on files written under external storage. Each test
 * writes its files, reaches the home screen through AppHost and taps a storage tile to open
 * DetailsFolderFragment. It then drives rows, the bottom bar, dialogs and folder pickers by view
 * id, and checks both the list on screen and the files on disk or in the repository. The view
 * helpers match only shown views, so hidden views with the same id in stacked fragments are
 * skipped, and AppHost.idle runs after taps. home and started are set by startBrowser and replaced
 * by recreate, so any helper that uses home needs startBrowser first.
 */
package com.ixsanex.android.filemanager.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.PropertiesDialog
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import com.ixsanex.android.filemanager.ui.fragment.CopyBottomSheetFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderCopyDialogFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderUnZipDialogFragment
import com.ixsanex.android.filemanager.ui.fragment.ImagePreviewFragment
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** The folder browser's jobs, from the home screen's tiles, on real files under external storage. */
@RunWith(RobolectricTestRunner::class)
class FileJobsTest {
    private val root get() = Environment.getExternalStorageDirectory()
    private lateinit var home: MainActivity
    /**
     * Kept so recreate can rebuild the activity through the same controller.
     */
    private lateinit var started: ActivityController<MainActivity>

    @Before
    fun setUp() {
        AppHost.prepare()
        // What a new process starts with: no menu chosen, no share roots read for another disk.
        SingletonMenu.getInstance().type = -1
        // sCache is a private static field, so it is reached by reflection and set with a null
        // receiver.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
    }

    /**
     * Creates parent folders before writing; by default the file's text is its own path, so each
     * file's content differs.
     */
    private fun file(path: String, text: String = path) = File(root, path).apply { parentFile?.mkdirs(); writeText(text) }

    /** The first shown view with this id under the view. */
    private fun View.shown(id: Int): View? = when {
        // isShown is false when the view or any ancestor is hidden, so the search skips a hidden
        // subtree as a whole.
        !isShown -> null
        this.id == id -> this
        // Searches the children depth first, in order, and returns the first match.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).shown(id) }
        else -> null
    }

    /**
     * The !! fails the test when no shown view has this id.
     */
    private fun Fragment.tap(id: Int) = requireView().shown(id)!!.performClick().also { AppHost.idle() }

    /**
     * The most recently added browser is taken, which is the one on top when several are stacked.
     */
    private fun browser() = home.supportFragmentManager.fragments.filterIsInstance<DetailsFolderFragment>().last()

    private fun Fragment.rows(): List<View> {
        val list = requireView().shown(R.id.rcvFiles) as RecyclerView
        // Only attached children that show a title count as rows, so items without a title are
        // left out.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.shown(R.id.tvTitle) != null }
    }

    private fun Fragment.names() = rows().map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun Fragment.row(name: String) = rows().first { it.findViewById<TextView>(R.id.tvTitle).text == name }

    /** Taps a row: a folder opens, a file opens as the app opens files. */
    private fun Fragment.open(name: String) {
        row(name).performClick()
        // Waits while the first name is still the tapped one; the condition holds at once when the
        // tapped row was not first.
        AppHost.idle { names().firstOrNull() != name }
    }

    private fun select(vararg names: String) = names.forEach {
        // The checkbox is tapped, not the row, because a row tap opens the item.
        browser().row(it).findViewById<View>(R.id.cbSelected).performClick()
        AppHost.idle()
    }

    /** From the launcher to the home screen, then the tile to the folder browser. */
    private fun startBrowser(tile: Int = R.id.layoutInternal): DetailsFolderFragment {
        started = AppHost.startToHome()
        home = started.get()
        home.findViewById<View>(tile).performClick()
        // Ready once a DetailsFolderFragment has a view and then its list shows names or the image
        // for an empty folder.
        AppHost.idle { home.supportFragmentManager.fragments.any { it is DetailsFolderFragment && it.view != null } }
        return browser().also { b -> AppHost.idle { b.names().isNotEmpty() || b.binding.imgFileNotFound.isShown } }
    }

    private fun barItem(id: Int) {
        // Only shown items match, so an item the bar does not offer for the current selection
        // fails the !!.
        home.findViewById<View>(R.id.viewBottomMenu).shown(id)!!.performClick()
        AppHost.idle()
    }

    private inline fun <reified T : DialogFragment> dialog(): T =
        home.supportFragmentManager.fragments.filterIsInstance<T>().last { it.isAdded && it.view != null }

    private fun DialogFragment.answer(name: String?) {
        // With a null name the field keeps its current text.
        name?.let { requireView().findViewById<EditText>(R.id.editName).setText(it) }
        tap(R.id.btnOk)
    }

    @Test
    fun browseInternalStorageAndDownloads() {
        file("Docs/Sub/x.txt")
        file("Docs/a.txt")
        file("Download/d.pdf")
        val browser = startBrowser()
        // Only the top-level entries are listed, not the files nested inside them.
        assertEquals(listOf("Docs", "Download"), browser.names())
        browser.open("Docs")
        assertEquals(listOf("Sub", "a.txt"), browser.names())
        val crumbs = browser.binding.headerRecycler
        // The crumbs are Home, the storage root's own name, then each folder opened.
        assertEquals(listOf("Home", root.name, "Docs"), AppHost.visibleTexts(crumbs))

        // The second crumb is the storage root, so tapping it returns to the top listing.
        crumbs.getChildAt(1).performClick()
        AppHost.idle { browser.names().first() == "Docs" }
        assertEquals(listOf("Docs", "Download"), browser.names())
        browser.open("Docs")
        // The first back returns from Docs to the root; the second leaves the browser and removes
        // it.
        browser.tap(R.id.imgBack)
        AppHost.idle { browser.names().first() == "Docs" }
        browser.tap(R.id.imgBack)
        assertTrue(home.supportFragmentManager.fragments.none { it is DetailsFolderFragment })

        val downloads = startBrowser(R.id.layoutDownload)
        assertEquals(listOf("d.pdf"), downloads.names())
        assertEquals("Download", downloads.binding.toolbar.tvTitle.text.toString())
        // The Download tile opens with the create-folder button hidden.
        assertFalse(downloads.binding.imgCreateFolder.isShown)
    }

    @Test
    fun createAFolderRefusingAnEmptyName() {
        file("a.txt"); File(root, "Dest").mkdirs()
        val browser = startBrowser()
        // After a copy into Dest, the folder is made here, beside it.
        select("a.txt")
        sendTo(R.id.menuCopy, "Dest")
        // Waits for the create-folder button to show again after the copy picker closes.
        AppHost.idle { browser.binding.imgCreateFolder.isShown }
        browser.tap(R.id.imgCreateFolder)
        val ask = browser.childFragmentManager.findFragmentByTag("DIALOG_CREATE_FOLDER") as DialogFragment
        // Blank spaces count as an empty name, so the toast shows and the dialog stays added.
        ask.answer("  ")
        assertEquals(home.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(ask.isAdded)
        ask.answer("Projects")
        AppHost.idle { "Projects" in browser.names() }
        assertTrue(File(root, "Projects").isDirectory)
        assertEquals(listOf("Dest", "Projects", "a.txt"), browser.names())
        // A name already there is not made again, and the toast says so.
        browser.tap(R.id.imgCreateFolder)
        (browser.childFragmentManager.findFragmentByTag("DIALOG_CREATE_FOLDER") as DialogFragment).answer("Projects")
        // The refusal toast names the folder that was asked for.
        assertEquals("Cannot create folder Projects", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anImageOpensThePreviewOtherFilesTheChooser() {
        // A real 4 by 4 PNG is written, so the file opens the image preview rather than the
        // chooser.
        File(root, "pic.png").outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        file("note.txt")
        val browser = startBrowser()
        browser.row("pic.png").performClick()
        AppHost.idle()
        val preview = dialog<ImagePreviewFragment>()
        assertEquals("pic.png", preview.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        preview.dismiss()

        browser.row("note.txt").performClick()
        // A file that is not an image is handed to other apps through a chooser that wraps an
        // ACTION_VIEW intent.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        // The data is a content URI under the app's FileProvider authority, the package name plus
        // ".provider", rather than a file path.
        assertTrue(view.data.toString().startsWith("content://${home.packageName}.provider/"))

        // Turned or restored, the preview still shows its image.
        browser.row("pic.png").performClick()
        AppHost.idle()
        recreate()
        assertEquals("pic.png", dialog<ImagePreviewFragment>().requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun selectRowsSelectAllAndClear() {
        file("a.txt"); file("b.txt"); file("c.txt")
        val browser = startBrowser()
        select("a.txt", "b.txt")
        val adapter = browser.explorerAdapter!!
        // The action mode title counts the selected items: two selected gives Select(2).
        assertEquals("Select(2)", adapter.actionMode!!.title)
        assertEquals(listOf("a.txt", "b.txt"), home.selectedFileList.map { it.name })
        val bar = home.findViewById<View>(R.id.viewBottomMenu)
        // With a selection shown, the bar offers copy and not paste.
        assertTrue(bar.isShown && bar.shown(R.id.menuCopy) != null && bar.shown(R.id.menuPaste) == null)

        // The select-all item is found from the window's decor view, as it lies outside the
        // activity's content view.
        home.window.decorView.shown(R.id.id_menu_selectAll)!!.performClick()
        AppHost.idle()
        assertEquals(listOf("a.txt", "b.txt", "c.txt"), home.selectedFileList.map { it.name })
        assertEquals("Select(3)", adapter.actionMode!!.title)

        // The first back ends the action mode and clears the selection without leaving the folder.
        back()
        assertNull(adapter.actionMode)
        assertTrue(home.selectedFileList.isEmpty())
        assertFalse(bar.isShown)
        assertTrue(browser.isVisible)
        browser.tap(R.id.imgBack) // with no selection left, back leaves the folder
        assertFalse(browser.isAdded)
    }

    /** The screen turned or restored: the activity and its fragments are made again from saved state. */
    private fun recreate() {
        // The activity is rebuilt from saved state, so views held from before are stale and home
        // must be read again.
        started.recreate()
        AppHost.idle()
        home = started.get()
    }

    private fun back() {
        // Both a down and an up event are sent, as a key press produces both.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.idle()
    }

    /** Copy or move the selection: the bar's item, the sheet's internal storage, a folder, paste. */
    private fun sendTo(item: Int, folder: String) {
        barItem(item)
        // The sheet's internal storage tile opens the folder picker dialog.
        dialog<CopyBottomSheetFragment>().tap(R.id.layoutInternal)
        val picker = dialog<DetailsFolderCopyDialogFragment>()
        AppHost.idle { picker.names().isNotEmpty() }
        picker.open(folder)
        picker.tap(R.id.layoutPaste)
        // Returns once the picker is no longer added; callers wait on the disk for the file work
        // itself.
        AppHost.idle { !picker.isAdded }
    }

    @Test
    fun copyAndMoveFilesAndFoldersToAChosenFolder() {
        file("Album/p1.txt"); file("a.txt", "AAA"); File(root, "Dest").mkdirs()
        val browser = startBrowser()
        select("Album", "a.txt")
        // Each item's success is counted against the batch's total, which closes the progress.
        val counted = mutableListOf<Pair<Int, Int>>()
        // Collects fileState on the main scope during the copy; empty values are skipped, and only
        // SUCCESS states add their (done, total) pair.
        val collector = MainScope().launch {
            browser.mainViewModel.fileState.collect { it.ifSome { s -> if (s.status == State.DataStatus.SUCCESS) counted += s.data } }
        }
        sendTo(R.id.menuCopy, "Dest")
        collector.cancel()
        // Two selected items give (1, 2) and then (2, 2), where the count reaches the total.
        assertEquals(listOf(1 to 2, 2 to 2), counted)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        assertEquals("AAA", File(root, "Dest/a.txt").readText())
        // Copying keeps the sources and copies the folder with its contents.
        assertTrue(File(root, "Dest/Album/p1.txt").isFile && File(root, "a.txt").isFile && File(root, "Album/p1.txt").isFile)

        AppHost.idle { browser.names().size == 3 }
        select("a.txt")
        // The earlier copy is deleted first, so the move into Dest meets no existing a.txt.
        File(root, "Dest/a.txt").delete()
        sendTo(R.id.menuMove, "Dest")
        AppHost.idle { !File(root, "a.txt").exists() }
        assertEquals("AAA", File(root, "Dest/a.txt").readText())
        assertFalse(File(root, "a.txt").exists())

        // Turned or restored, the picker keeps its title and its one crumb for the folder it opened in.
        AppHost.idle { browser.names().isNotEmpty() }
        select("Album")
        barItem(R.id.menuCopy)
        dialog<CopyBottomSheetFragment>().tap(R.id.layoutInternal)
        recreate()
        val picker = dialog<DetailsFolderCopyDialogFragment>().requireView()
        assertEquals(root.name, picker.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The storage root's name must appear once among the crumbs, not twice after the restore.
        assertEquals(1, AppHost.visibleTexts(picker.findViewById(R.id.headerRecycler)).count { it == root.name })
    }

    @Test
    fun zipOrCopyOverAnExistingNameIsRefusedWithAToastAndChangesNothing() {
        file("a.txt", "new"); file("Dest/a.txt", "old"); file("a.zip", "zip")
        startBrowser()
        select("a.txt")
        barItem(R.id.menuZip)
        dialog<ZipFileDialog>().answer("a")
        // The toast text is the full target path, a colon, then the name_taken string.
        fun taken(path: String) = "${File(root, path)}: ${home.getString(R.string.name_taken)}"
        // Zipping to the name "a" targets a.zip, which already exists, so the job is refused and
        // the old zip keeps its content "zip".
        AppHost.idle { ShadowToast.showedToast(taken("a.zip")) }
        assertTrue(ShadowToast.showedToast(taken("a.zip")))
        assertEquals("zip", File(root, "a.zip").readText())

        sendTo(R.id.menuCopy, "Dest")
        // A refused copy shows the failure message as well as the name-taken toast, and the old
        // target keeps its content.
        assertTrue(ShadowToast.showedToast(home.getString(R.string.message_fail)))
        assertTrue(ShadowToast.showedToast(taken("Dest/a.txt")))
        assertEquals("old", File(root, "Dest/a.txt").readText())
        assertFalse(home.dialog!!.isShowing)
    }

    @Test
    fun deleteToTheRecycleBinOrPermanently() {
        file("bin.txt"); file("gone.txt")
        val browser = startBrowser()
        select("bin.txt")
        barItem(R.id.menuDelete)
        home.supportFragmentManager.findFragmentByTag("DIALOG_DELETE")!!.tap(R.id.btnOk)
        // The file leaves first, then its row is written: wait for both.
        AppHost.idle { !File(root, "bin.txt").exists() && runBlocking { Application.repository.getAllFileDelete().first() }.isNotEmpty() }
        val rows = runBlocking { Application.repository.getAllFileDelete().first() }
        assertEquals(listOf("bin.txt"), rows.map { it.name })
        // The row's currentPath is where the file now lives, and a file must exist there.
        assertTrue(File(rows[0].currentPath).isFile)

        AppHost.idle { "gone.txt" in browser.names() }
        select("gone.txt")
        barItem(R.id.menuDelete)
        val ask = home.supportFragmentManager.findFragmentByTag("DIALOG_DELETE")!!
        // Choosing permanent delete before OK removes the file without adding a row, so the bin
        // still holds one entry.
        ask.tap(R.id.layoutDeletePermanently)
        ask.tap(R.id.btnOk)
        AppHost.idle { !File(root, "gone.txt").exists() }
        assertEquals(1, runBlocking { Application.repository.getAllFileDelete().first() }.size)
        AppHost.idle { "gone.txt" !in browser.names() }
        // bin.txt stays out of the listing once it has moved to the bin.
        assertFalse("bin.txt" in browser.names())
    }

    @Test
    fun renameKeepsTheExtension() {
        file("old.txt", "text")
        file("LICENSE", "terms")
        val browser = startBrowser()
        select("old.txt")
        barItem(R.id.menuRename)
        // Only the base name is typed: "report" plus the kept ".txt" gives report.txt, with its
        // content unchanged.
        dialog<RenameDialog>().answer("report")
        AppHost.idle { File(root, "report.txt").exists() }
        assertEquals("text", File(root, "report.txt").readText())
        assertFalse(File(root, "old.txt").exists())
        AppHost.idle { "report.txt" in browser.names() }
        assertEquals(listOf("LICENSE", "report.txt"), browser.names())

        select("LICENSE") // no extension: the name stays as typed
        barItem(R.id.menuRename)
        dialog<RenameDialog>().answer("COPYING")
        AppHost.idle { "COPYING" in browser.names() }
        assertEquals(listOf("COPYING", "report.txt"), browser.names())
        select("COPYING")
        // The renamed file still holds its original content.
        assertEquals("terms", File(home.selectedFileList.single().path).readText())
    }

    @Test
    fun compressTheSelectionIntoAZip() {
        file("Pics/p.txt", "P"); file("a.txt", "A")
        val browser = startBrowser()
        select("Pics", "a.txt")
        barItem(R.id.menuZip)
        dialog<ZipFileDialog>().answer("bundle")
        AppHost.idle { "bundle.zip" in browser.names() }
        val entries = ZipFile(File(root, "bundle.zip")).use { z -> z.entries().toList().map { it.name } }
        // Entry names are relative to the folder that holds the selection, and the folder gets its
        // own "Pics/" entry.
        assertEquals(setOf("Pics/", "Pics/p.txt", "a.txt"), entries.toSet())
    }

    @Test
    fun extractAZipIntoAChosenFolder() {
        ZipOutputStream(File(root, "pack.zip").outputStream()).use {
            // One entry inside a subfolder, so extraction must create "in" under the target.
            it.putNextEntry(ZipEntry("in/x.txt")); it.write("X".toByteArray()); it.closeEntry()
        }
        File(root, "Out/Deeper").mkdirs()
        val browser = startBrowser()
        select("pack.zip")
        barItem(R.id.menuUnZip)
        val picker = dialog<DetailsFolderUnZipDialogFragment>()
        AppHost.idle { picker.names().isNotEmpty() }
        picker.open("Out")
        picker.open("Deeper")
        val crumbs = picker.requireView().findViewById<RecyclerView>(R.id.headerRecycler)
        (0 until crumbs.childCount).map { crumbs.getChildAt(it) }.first { AppHost.visibleTexts(it) == listOf("Out") }.performClick()
        AppHost.idle { picker.names() == listOf("Deeper") }
        picker.tap(R.id.layoutExtract)
        AppHost.idle { File(root, "Out/in/x.txt").exists() }
        assertEquals("X", File(root, "Out/in/x.txt").readText())
        // Nothing may be written under Deeper, the folder that was open before the crumb was
        // tapped.
        assertFalse(File(root, "Out/Deeper/in").exists())

        // After the extract picker closes, the browser's create-folder button must show.
        AppHost.idle { browser.binding.imgCreateFolder.isShown }
        browser.tap(R.id.imgCreateFolder)
        (browser.childFragmentManager.findFragmentByTag("DIALOG_CREATE_FOLDER") as DialogFragment).answer("Made")
        AppHost.idle { "Made" in browser.names() }
        assertTrue(File(root, "Made").isDirectory)
        assertEquals(listOf("Made", "Out", "pack.zip"), browser.names())
    }

    @Test
    fun addToAndRemoveFromFavourites() {
        file("fav.txt")
        val browser = startBrowser()
        select("fav.txt")
        barItem(R.id.menuFavorite)
        // The toast shows at the tap, and the repository write can come later, so the next check
        // waits.
        assertEquals(home.getString(R.string.notify_add_favorite), ShadowToast.getTextOfLatestToast())
        val path = File(root, "fav.txt").absolutePath
        // isFavourite looks up by path, MIME type and name; a non-null result means the file is
        // stored as a favourite.
        AppHost.idle { Application.repository.isFavourite(path, "text/plain", "fav.txt") != null }
        assertNotNull(Application.repository.isFavourite(path, "text/plain", "fav.txt"))

        AppHost.idle { home.selectedFileList.isEmpty() }
        select("fav.txt")
        barItem(R.id.menuUnFavorite)
        // Waits both for the favourite to go and for the progress dialog to close.
        AppHost.idle { Application.repository.isFavourite(path, "text/plain", "fav.txt") == null && home.dialog?.isShowing != true }
        assertNull(Application.repository.isFavourite(path, "text/plain", "fav.txt"))
        assertFalse(home.dialog!!.isShowing)
        // Back clears the selection and the back button then leaves the browser, so the home
        // screen's favourites list must show no entries.
        back()
        browser.tap(R.id.imgBack)
        assertEquals(emptyList<String>(), AppHost.visibleTexts(home.findViewById(R.id.rcvFavorites)))
    }

    private fun previewOf(name: String): ImagePreviewFragment {
        // Writes a 4 by 4 PNG under the name, opens a new browser, taps the file and returns the
        // preview dialog that opens.
        File(root, name).outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        startBrowser().row(name).performClick()
        AppHost.idle()
        return dialog()
    }

    @Test
    fun shareAFileFromTheImagePreview() {
        previewOf("shot.png").tap(R.id.imgShare)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream URI belongs to the app's FileProvider, and querying it must give the file's
        // display name and its size on disk.
        assertEquals("${home.packageName}.provider", uri.authority)
        home.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("shot.png", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(File(root, "shot.png").length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun filePropertiesShowNamePathSizeDateAndFormat() {
        val preview = previewOf("props.png")
        preview.tap(R.id.imgProperties)
        val props = dialog<PropertiesDialog>().requireView()
        fun text(id: Int) = props.findViewById<TextView>(id).text.toString()
        val f = File(root, "props.png")
        assertEquals("props.png", text(R.id.tvNameContent))
        assertEquals(f.absolutePath, text(R.id.tvPathContent))
        // The size is shown in bytes with a " B" suffix, and the date as day/month/year in the
        // default locale.
        assertEquals("${f.length()} B", text(R.id.tvSizeContent))
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(f.lastModified()), text(R.id.tvDateContent))
        // The format is the file's extension without the dot.
        assertEquals("png", text(R.id.tvFormatContent))
    }
}
