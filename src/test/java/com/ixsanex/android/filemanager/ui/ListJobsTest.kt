/*
 * Robolectric tests that drive the list screens reached from the home screen, using files written
 * under emulated external storage and rows put straight into Application.repository. Each test
 * seeds files or repository rows, starts at home through AppHost.startToHome, opens a screen and
 * reads its RecyclerView through titles and row. It then checks the screen, the disk and the
 * repository against each other. A selection always starts with pick, which ticks a row's box,
 * followed by menu on the activity's bottom bar. Loading is asynchronous, so every check comes
 * after an AppHost.idle call that waits for the expected rows or records.
 */
package com.ixsanex.android.filemanager.ui

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.dialog.HideFileDialogFragment
import com.ixsanex.android.filemanager.ui.dialog.NotifyDialog
import com.ixsanex.android.filemanager.ui.dialog.RecycleBinDialog
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.fragment.CopyBottomSheetFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderCopyDialogFragment
import com.ixsanex.android.filemanager.ui.fragment.DocumentFragment
import com.ixsanex.android.filemanager.ui.fragment.FavoriteFragment
import com.ixsanex.android.filemanager.ui.fragment.MainFragment
import com.ixsanex.android.filemanager.ui.fragment.RecentFileByDateFragment
import com.ixsanex.android.filemanager.ui.fragment.RecentFragment
import com.ixsanex.android.filemanager.ui.fragment.RecycleBinFragment
import com.ixsanex.android.filemanager.ui.fragment.SettingFragment
import com.ixsanex.android.filemanager.ui.fragment.ZipFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The list screens, from the home screen's tiles, links and drawer, on real files. The screen is
 * tall, so each list shows all its rows without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ListJobsTest {
    /**
     * A getter, so Application.repository is read at each use rather than once when the test class
     * is built, which is before setUp has run AppHost.prepare.
     */
    private val repository get() = Application.repository
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Creates any missing parent folders, writes bytes zero bytes (replacing an existing file) and
     * back-dates the modification time by age. For example, file("Documents/b.txt", bytes = 30,
     * age = 3 * day) gives a 30-byte file that is three days old.
     */
    private fun file(path: String, bytes: Int = 1, age: Long = 0) =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(bytes))
            setLastModified(System.currentTimeMillis() - age)
        }

    /**
     * Waits until a fragment of type T is attached, then returns the last one, the most recently
     * added if there are several; if none ever appears, last() throws NoSuchElementException.
     */
    private inline fun <reified T : Fragment> FragmentManager.shown(): T {
        AppHost.idle { fragments.any { it is T } }
        return fragments.filterIsInstance<T>().last()
    }

    /**
     * requireView throws if the fragment has no view yet, so call it only once the fragment is
     * shown.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    /** The row titles a list shows, in order. */
    private fun titles(view: View): List<String> = when {
        // Hidden views and everything under them add nothing, so collapsed or gone sections never
        // count as rows.
        !view.isShown -> emptyList()
        // Only TextViews with the id tvTitle count, so labels such as the Recent screen's day
        // headers are left out. The depth-first walk yields rows in layout order.
        view.id == R.id.tvTitle && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row that shows text. */
    private fun row(list: View, text: String): View {
        // Depth-first search for the first TextView whose whole text equals text; a partial match
        // does not count.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // When nothing matches, the error lists the visible texts so a failure shows what the list
        // held instead.
        var row = find(list) ?: error("no row '$text' in ${AppHost.visibleTexts(list)}")
        // Climbs from the matched TextView to the RecyclerView's direct child, the item view. If
        // the text is not inside a RecyclerView, the climb runs past the root and the cast throws.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Ticks the row's selection box, as the user starts a selection. */
    private fun pick(list: View, name: String) {
        // Row layouts differ: some carry cbSelected and others imgSelected. Whichever exists is
        // clicked, cbSelected first.
        val row = row(list, name)
        (row.findViewById(R.id.cbSelected) ?: row.findViewById<View>(R.id.imgSelected)).performClick()
        AppHost.idle()
    }

    /** Taps an item of the bottom action bar's menu, which the selection shows. */
    private fun MainActivity.menu(menu: Int, item: Int) {
        // The bar appears only after a selection exists, so wait for it. The assert then gives a
        // clear failure instead of a null lookup.
        AppHost.idle { findViewById<View>(menu).isShown }
        assertTrue(findViewById<View>(menu).isShown)
        // The item is looked up inside the given bar because the same item ids, such as
        // menuDelete, exist in both layoutNormal and layoutRecycleBin.
        findViewById<View>(menu).findViewById<View>(item).performClick()
        AppHost.idle()
    }

    /**
     * Like shown, but for dialogs, and returns the dialog's root view so its buttons can be
     * tapped.
     */
    private inline fun <reified T : DialogFragment> FragmentManager.dialog(): View {
        AppHost.idle { fragments.any { it is T } }
        return fragments.filterIsInstance<T>().last().requireView()
    }

    /**
     * Clicks the ids in the order given; SortedDialog depends on this, with the field first, then
     * the direction, then OK.
     */
    private fun View.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    @Test
    fun favouritesShowOnHomeAndOnTheirScreenWhoseMenuTakesOneOut() {
        val a = file("Download/a.txt")
        val b = file("Download/b.pdf")
        // Favourites go into the repository before the activity starts, so home loads them on its
        // first query; the !! fails if a file cannot be converted.
        runBlocking { listOf(a, b).forEach { repository.insertFavourite(it.convertToFileApp()!!) } }
        val home = AppHost.startToHome().get()
        val row = home.findViewById<View>(R.id.rcvFavorites)
        AppHost.idle { titles(row).size == 2 }
        assertEquals(listOf("a.txt", "b.pdf"), titles(row))

        home.findViewById<View>(R.id.tvSeeAllFavorites).performClick()
        val screen = home.supportFragmentManager.shown<FavoriteFragment>()
        val list = screen.view(R.id.rcvFiles)
        AppHost.idle { titles(list).size == 2 }
        assertEquals(home.getString(R.string.favorites), (screen.view(R.id.tvTitle) as TextView).text)
        pick(list, "a.txt")
        // Unfavouriting removes only the favourite record; the file stays on disk, as the check on
        // a.exists() confirms.
        home.menu(R.id.layoutNormal, R.id.menuUnFavorite)
        AppHost.idle { runBlocking { repository.getAllFavorite().first().size == 1 } }
        assertEquals(listOf(b.path), runBlocking { repository.getAllFavorite().first().map { it.path } })
        assertTrue(a.exists())
        AppHost.idle { titles(list) == listOf("b.pdf") }
        assertEquals(listOf("b.pdf"), titles(list))
        // Back returns to home, whose favourites row must also have dropped a.txt.
        screen.view(R.id.imgBack).performClick()
        AppHost.idle { titles(row) == listOf("b.pdf") }
        assertEquals(listOf("b.pdf"), titles(row))
    }

    @Test
    fun recentFilesShowOnHomeThenByDayAndADayShowsAllItsFiles() {
        // Ages of 1 to 6 seconds make r1.txt the newest and r6.txt the oldest of today's files.
        // old.pdf, one day old, falls under yesterday.
        val today = (1..6).map { file("Download/r$it.txt", age = it * 1000L).name }
        file("Download/old.pdf", age = day)
        val started = AppHost.startToHome()
        val home = started.get()
        val homeRow = home.findViewById<View>(R.id.rcvRecently)
        // Home's recent row shows all seven, newest first: r1 to r6, then old.pdf.
        AppHost.idle { titles(homeRow).size == 7 }
        assertEquals(today + "old.pdf", titles(homeRow))

        home.findViewById<View>(R.id.tvSeeAllRecently).performClick()
        val recent = home.supportFragmentManager.shown<RecentFragment>()
        val days = recent.view(R.id.rcvFiles)
        // The by-day screen shows at most five of today's files plus a show-more link. The six
        // titles are therefore r1 to r5 plus old.pdf, with r6.txt left out.
        AppHost.idle { titles(days).size == 6 }
        val texts = AppHost.visibleTexts(days)
        // Only the two day labels are kept from the visible texts, and they must appear as today,
        // then yesterday.
        assertEquals(listOf(home.getString(R.string.today), home.getString(R.string.yesterday)),
            texts.filter { it == home.getString(R.string.today) || it == home.getString(R.string.yesterday) })
        assertEquals(today.take(5) + "old.pdf", titles(days))

        // row finds the header row that carries the today label, and its own tvShowMore opens the
        // full day.
        row(days, home.getString(R.string.today)).findViewById<View>(R.id.tvShowMore).performClick()
        val oneDay = home.supportFragmentManager.shown<RecentFileByDateFragment>()
        val list = oneDay.view(R.id.recycler)
        // The single-day screen lists all six of today's files, so it is checked as a set.
        AppHost.idle { titles(list).size == 6 }
        assertEquals(home.getString(R.string.today), (oneDay.view(R.id.tvTitle) as TextView).text)
        assertEquals(today.toSet(), titles(list).toSet())

        pick(list, "r6.txt")
        home.menu(R.id.layoutNormal, R.id.menuFavorite)
        AppHost.idle { runBlocking { repository.getAllFavorite().first().isNotEmpty() } }
        assertEquals(listOf("r6.txt"), runBlocking { repository.getAllFavorite().first().map { it.name } })

        // Moved into Backup, the day's row opens the file where it now is.
        File(Environment.getExternalStorageDirectory(), "Backup").mkdirs()
        // The favourite action ends the selection and hides the bar. Wait for that before picking
        // again so the next selection starts fresh.
        AppHost.idle { !home.findViewById<View>(R.id.layoutNormal).isShown }
        pick(list, "r5.txt")
        home.menu(R.id.layoutNormal, R.id.menuMove)
        // The sheet's internal-storage entry opens the folder picker at the storage root.
        home.supportFragmentManager.dialog<CopyBottomSheetFragment>().tap(R.id.layoutInternal)
        AppHost.idle()
        val picker = home.supportFragmentManager.shown<DetailsFolderCopyDialogFragment>()
        AppHost.idle { "Backup" in titles(picker.requireView()) }
        row(picker.view(R.id.rcvFiles), "Backup").performClick()
        AppHost.idle()
        picker.view(R.id.layoutPaste).performClick()
        // Wait until the picker has closed and the file is really in Backup before checking the
        // list.
        AppHost.idle { !picker.isAdded && File(Environment.getExternalStorageDirectory(), "Backup/r5.txt").exists() }
        AppHost.idle { "r5.txt" in titles(list) }
        row(list, "r5.txt").performClick()
        // Opening a row starts a chooser whose wrapped EXTRA_INTENT holds the file's uri. Its
        // ending in /Backup/r5.txt shows the row followed the move rather than keeping the
        // Download path.
        val chooser = shadowOf(home).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(chooser.data.toString(), chooser.data.toString().endsWith("/Backup/r5.txt"))

        // Turned or restored, the day's screen keeps its day and files.
        started.recreate()
        val again = started.get().supportFragmentManager.shown<RecentFileByDateFragment>()
        AppHost.idle { titles(again.view(R.id.recycler)).size == 6 }
        assertEquals(home.getString(R.string.today), (again.view(R.id.tvTitle) as TextView).text)
        assertEquals(today.toSet(), titles(again.view(R.id.recycler)).toSet())
    }

    @Test
    fun hiddenFilesLeaveTheirFolderAndTheVaultRenamesUnhidesAndDeletesThem() {
        // a.txt is 5 bytes and b.pdf is 1, so sorting by size from small to big puts b.pdf first.
        val a = file("Documents/a.txt", bytes = 5)
        val b = file("Documents/b.pdf")
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutDocument).performClick()
        val documents = home.supportFragmentManager.shown<DocumentFragment>()
        val list = documents.view(R.id.rcvFiles)
        AppHost.idle { titles(list).size == 2 }
        pick(list, "a.txt")
        pick(list, "b.pdf")
        // Hiding records both files in the repository and takes them out of Documents.
        home.menu(R.id.layoutNormal, R.id.menuHide)
        AppHost.idle { runBlocking { repository.getAllFileHide().first().size == 2 } }
        assertFalse(a.exists() || b.exists())
        AppHost.idle { titles(list).isEmpty() }

        documents.view(R.id.imgBack).performClick()
        // The vault opens from the Settings tab's llHidden entry, not from the documents screen.
        home.findViewById<View>(R.id.tabSetting).performClick()
        AppHost.idle()
        home.supportFragmentManager.shown<SettingFragment>().view(R.id.llHidden).performClick()
        val vault = home.supportFragmentManager.dialog<HideFileDialogFragment>()
        val hidden = vault.findViewById<View>(R.id.rcvHide)
        AppHost.idle { titles(hidden).size == 2 }
        vault.tap(R.id.tvSortBy)
        // Field Size, direction small to big, then OK.
        home.supportFragmentManager.dialog<SortedDialog>().tap(R.id.rbSize, R.id.rbTypeFromSMToBig, R.id.btnOk)
        AppHost.idle()
        assertEquals(listOf("b.pdf", "a.txt"), titles(hidden))

        pick(hidden, "a.txt")
        // Renaming to "c" keeps the extension, so the row becomes c.txt.
        vault.tap(R.id.layoutRename)
        home.supportFragmentManager.dialog<RenameDialog>().apply {
            findViewById<EditText>(R.id.editName).setText("c")
            tap(R.id.btnOk)
        }
        AppHost.idle { titles(hidden).contains("c.txt") }
        pick(hidden, "c.txt")
        vault.tap(R.id.layoutUnHide)
        // Unhiding brings the file back to its own folder, Documents, under the new name.
        val c = File(a.parentFile, "c.txt")
        AppHost.idle { c.exists() && titles(hidden) == listOf("b.pdf") }

        pick(hidden, "b.pdf")
        vault.tap(R.id.layoutDelete)
        // Deleting from the vault removes the file for good. Documents then holds only c.txt, and
        // the app's private Hide folder is left empty.
        home.supportFragmentManager.dialog<DeleteDialog>().tap(R.id.btnOk)
        AppHost.idle { runBlocking { repository.getAllFileHide().first().isEmpty() } }
        assertEquals(listOf("c.txt"), a.parentFile!!.list()!!.toList())
        assertTrue(File(RuntimeEnvironment.getApplication().filesDir, "Hide").list()!!.isEmpty())
    }

    @Test
    fun theDrawersHiddenFilesSwitchSetsThePasscodeAndResetsIt() {
        val home = AppHost.startToHome().get()
        val main = home.supportFragmentManager.shown<MainFragment>()
        // Opens the drawer, whose entries live in rcvMenu.
        home.findViewById<View>(R.id.imgOpenSetting).performClick()
        val menu = home.findViewById<View>(R.id.rcvMenu)
        AppHost.idle()
        // Tapping the hidden-file entry reveals the set-passcode switch, so that row is looked up
        // only after idle.
        row(menu, home.getString(R.string.hidden_file)).performClick()
        AppHost.idle()
        val switch = row(menu, home.getString(R.string.set_passcode))
        switch.performClick()
        // This dialog is shown through MainFragment's child fragment manager, not the activity's.
        // Both fields get the same code, as the dialog asks for a repeat.
        main.childFragmentManager.dialog<SetupPasscodeDialog>().apply {
            findViewById<EditText>(R.id.editPassword).setText("246810")
            findViewById<EditText>(R.id.editRePasscode).setText("246810")
            tap(R.id.btnOk)
        }
        AppHost.idle()
        // The code is held in the view model and also stored under PASSCODE_HIDDEN.
        assertEquals("246810", main.dataViewModel.passcodeHidden.value)
        assertEquals("246810", Application.dataStore.decodeString("PASSCODE_HIDDEN"))

        // With a passcode set, the switch asks for confirmation through a NotifyDialog, and OK
        // clears the stored code.
        row(menu, home.getString(R.string.set_passcode)).performClick()
        main.childFragmentManager.dialog<NotifyDialog>().tap(R.id.btnOk)
        AppHost.idle()
        assertEquals("", Application.dataStore.decodeString("PASSCODE_HIDDEN"))
    }

    @Test
    fun theRecycleBinRestoresDeletesForGoodAndEmpties() {
        // Builds the bin state by hand. Each copy sits in filesDir/bin and holds its own name as
        // text, while its originPath under Download does not exist yet. Restore can then be
        // checked by reading the restored file.
        val bin = File(RuntimeEnvironment.getApplication().filesDir, "bin").apply { mkdirs() }
        val origins = listOf("a.txt", "b.txt", "c.txt").map { File(Environment.getExternalStorageDirectory(), "Download/$it") }
        runBlocking {
            origins.forEach {
                val kept = File(bin, it.name).apply { writeText(it.name) }
                repository.insertFileDelete(FileDelete(name = it.name, size = kept.length(), currentPath = kept.path, originPath = it.path))
            }
        }
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.imgDelete).performClick()
        val screen = home.supportFragmentManager.shown<RecycleBinFragment>()
        val list = screen.view(R.id.rcvFiles)
        AppHost.idle { titles(list).size == 3 }

        pick(list, "a.txt")
        // The bin uses its own bar, layoutRecycleBin, and the bar hides once the restore ends the
        // selection.
        home.menu(R.id.layoutRecycleBin, R.id.menuRestore)
        AppHost.idle { origins[0].exists() && titles(list).size == 2 }
        assertEquals("a.txt", origins[0].readText())
        assertEquals(listOf("b.txt", "c.txt"), titles(list))
        assertFalse(home.findViewById<View>(R.id.layoutRecycleBin).isShown)

        pick(list, "b.txt")
        // Deleting from the bin needs no dialog here; both the bin copy and the origin must be
        // gone.
        home.menu(R.id.layoutRecycleBin, R.id.menuDelete)
        AppHost.idle { titles(list).size == 1 }
        assertFalse(File(bin, "b.txt").exists() || origins[1].exists())

        // Clear-all confirms through a RecycleBinDialog in the screen's child manager. It leaves
        // an empty list with the not-found image, no repository rows and an empty bin folder.
        screen.view(R.id.btnClearAll).performClick()
        screen.childFragmentManager.dialog<RecycleBinDialog>().tap(R.id.btnOk)
        AppHost.idle { titles(list).isEmpty() }
        assertTrue(screen.view(R.id.imgFileNotFound).isShown)
        assertTrue(runBlocking { repository.getAllFileDelete().first().isEmpty() })
        assertEquals(listOf<String>(), bin.list()!!.toList())
    }

    /** Opens the screen's sort dialog and picks a field and a direction. */
    private fun MainActivity.sort(screen: Fragment, field: Int, direction: Int) {
        // Picks the field, then the direction, then OK, in that order, as tap requires.
        screen.view(R.id.imgSortCondition).performClick()
        supportFragmentManager.dialog<SortedDialog>().tap(field, direction, R.id.btnOk)
        AppHost.idle()
    }

    @Test
    fun documentsSortByNameSizeDateAndTypeBothWays() {
        // Sizes 30, 10, 20 and ages 3, 2, 1 days give each field its own order. Size from small to
        // big is a.pdf (10), c.doc (20), b.txt (30); date from new to old is c.doc, a.pdf, b.txt;
        // type A to Z by extension is doc, pdf, txt.
        file("Documents/b.txt", bytes = 30, age = 3 * day)
        file("Documents/a.pdf", bytes = 10, age = 2 * day)
        file("Documents/c.doc", bytes = 20, age = day)
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutDocument).performClick()
        val screen = home.supportFragmentManager.shown<DocumentFragment>()
        val list = screen.view(R.id.rcvFiles)
        AppHost.idle { titles(list).size == 3 }
        val sorts = listOf(
            Triple(R.id.rbName, R.id.rbNameFromAToZ, "a.pdf b.txt c.doc"),
            Triple(R.id.rbName, R.id.rbNameFromZToA, "c.doc b.txt a.pdf"),
            Triple(R.id.rbSize, R.id.rbTypeFromSMToBig, "a.pdf c.doc b.txt"),
            Triple(R.id.rbSize, R.id.rbTypeFromBigToSM, "b.txt c.doc a.pdf"),
            Triple(R.id.rbDate, R.id.rbTypeFromNewToOld, "c.doc a.pdf b.txt"),
            Triple(R.id.rbType, R.id.rbTypeFromZToA, "b.txt a.pdf c.doc"),
            Triple(R.id.rbType, R.id.rbTypeFromAToZ, "c.doc a.pdf b.txt"),
            Triple(R.id.rbDate, R.id.rbTypeFromOldToNew, "b.txt a.pdf c.doc"),
        )
        // Each sort applies to the order the previous one left. Each expected order is still fully
        // fixed by its own field and direction, so the sequence cannot hide a no-op sort.
        sorts.forEach { (field, direction, order) ->
            home.sort(screen, field, direction)
            assertEquals(order, titles(list).joinToString(" "))
        }
    }

    @Test
    fun zipArchivesRefuseTheTypeSortAndKeepTheirOrder() {
        // a.zip is newer than b.zip; the screen lists a.zip first, and that order must survive the
        // refused type sort.
        file("Download/b.zip", age = 2 * day)
        file("Download/a.zip", age = day)
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutZipFiles).performClick()
        val screen = home.supportFragmentManager.shown<ZipFragment>()
        val list = screen.view(R.id.rcvFiles)
        AppHost.idle { titles(list).size == 2 }
        home.sort(screen, R.id.rbType, R.id.rbTypeFromAToZ)
        // Sorting archives by type is refused with a toast, and the rows keep their order.
        assertEquals(home.getString(R.string.notify_cannot_sort_album), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("a.zip", "b.zip"), titles(list))
    }

    @Test
    fun theListTurnsIntoAThreeColumnGridAndBack() {
        file("Documents/a.txt")
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutDocument).performClick()
        val screen = home.supportFragmentManager.shown<DocumentFragment>()
        // Cast to RecyclerView so its layoutManager can be inspected.
        val list = screen.view(R.id.rcvFiles) as RecyclerView
        AppHost.idle { titles(list).isNotEmpty() }
        // Each tap on imgChangeView toggles the layout: the first gives a three-column grid, and
        // the second returns to a layout that is not a grid.
        screen.view(R.id.imgChangeView).performClick()
        AppHost.idle { titles(list).isNotEmpty() }
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("a.txt"), titles(list))

        screen.view(R.id.imgChangeView).performClick()
        AppHost.idle()
        assertFalse(list.layoutManager is GridLayoutManager)
    }

    @Test
    fun documentsListOnlyDocumentsAndTheirMenuDeletesToTheBin() {
        val a = file("Documents/a.txt")
        file("Documents/b.pdf")
        file("Documents/photo.jpg")
        file("Documents/pack.zip")
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutDocument).performClick()
        val screen = home.supportFragmentManager.shown<DocumentFragment>()
        val list = screen.view(R.id.rcvFiles)
        // Only a.txt and b.pdf qualify as documents; photo.jpg and pack.zip are left out.
        AppHost.idle { titles(list).size == 2 }
        assertEquals(setOf("a.txt", "b.pdf"), titles(list).toSet())

        pick(list, "a.txt")
        home.menu(R.id.layoutNormal, R.id.menuDelete)
        // The plain delete, confirmed without the permanent option, moves the file to the bin. It
        // leaves a single FileDelete record whose originPath is a.txt's old path.
        home.supportFragmentManager.dialog<DeleteDialog>().tap(R.id.btnOk)
        AppHost.idle { titles(list) == listOf("b.pdf") }
        assertFalse(a.exists())
        assertEquals(listOf(a.path), runBlocking { repository.getAllFileDelete().first().map { it.originPath } })
    }

    @Test
    fun zipArchivesListOnlyArchivesAndTheirMenuRenamesOne() {
        // note.txt must not appear among the archives, and renaming to "new" keeps the .zip
        // extension.
        val old = file("Download/old.zip")
        file("Download/note.txt")
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.layoutZipFiles).performClick()
        val screen = home.supportFragmentManager.shown<ZipFragment>()
        val list = screen.view(R.id.rcvFiles)
        AppHost.idle { titles(list).isNotEmpty() }
        assertEquals(listOf("old.zip"), titles(list))

        pick(list, "old.zip")
        home.menu(R.id.layoutNormal, R.id.menuRename)
        home.supportFragmentManager.dialog<RenameDialog>().apply {
            findViewById<EditText>(R.id.editName).setText("new")
            tap(R.id.btnOk)
        }
        AppHost.idle { titles(list) == listOf("new.zip") }
        assertFalse(old.exists())
        assertTrue(File(old.parentFile, "new.zip").exists())
    }
}
