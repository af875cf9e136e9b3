/*
 * Exercises the storage and cleaning tools under Robolectric. Tests write real files below the
 * emulated external storage root, start the home screen through AppHost, and check both the
 * screens' texts and the files left on disk. Helpers find fragments anywhere in the fragment tree,
 * wait for RecyclerView rows to be laid out, deliver real touch events and read the Clean tab's
 * current navigation destination. Timed flows such as the junk scan and the CPU cooler are moved
 * on by advancing the main looper's clock. Stored favourites, messages and blocked apps are read
 * from Application.repository's flows with runBlocking and first.
 */
package com.ixsanex.android.filemanager.ui

import android.app.Notification
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.services.BlockNotification
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.custom.CleanView
import com.ixsanex.android.filemanager.ui.custom.ViewType
import com.ixsanex.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.ixsanex.android.filemanager.ui.dialog.ListAppBlockDialogFragment
import com.ixsanex.android.filemanager.ui.dialog.PreviewAnalyticFragment
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.fragment.AnalyticsFragment
import com.ixsanex.android.filemanager.ui.fragment.CleanJunkFinishFragment
import com.ixsanex.android.filemanager.ui.fragment.CpuCoolerFinishFragment
import com.ixsanex.android.filemanager.ui.fragment.ListFileFromAnalyticsFragment
import com.ixsanex.android.filemanager.ui.fragment.ListJunkFragment
import com.ixsanex.android.filemanager.ui.fragment.RecoveryHistoryFragment
import com.ixsanex.android.filemanager.ui.fragment.ScanJunkFragment
import com.ixsanex.android.filemanager.utils.CircleTextProgressbar
import com.ixsanex.android.filemanager.utils.Constants
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The storage and cleaner tools from the home screen and the Clean tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, where the lists below the headers get room
class ToolJobsTest {
    /**
     * The emulated external storage root; every test file is written below it.
     */
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Writes size bytes all equal to fill, creating parent folders first. fill defaults to the
     * path's length, so files whose paths differ in length differ in content; the duplicate test
     * sets fill to make contents equal.
     */
    private fun file(path: String, size: Int, fill: Int = path.length): File =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { fill.toByte() }) }

    /**
     * Clicks a view of the activity by id and lets pending work run.
     */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /**
     * Flattens the fragment tree depth-first, each fragment followed by everything in its child
     * manager, so dialogs and nav destinations nested inside tabs are found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The last added fragment of type T, in this manager or any child's. */
    private inline fun <reified T : Fragment> FragmentManager.find(): T {
        var found: T? = null
        // The search is repeated on each idle check until an added instance appears; found stays
        // null only if the wait ends without one, and then error throws.
        AppHost.idle { found = all(this).filterIsInstance<T>().lastOrNull { it.isAdded }; found != null }
        return found ?: error("no ${T::class.java.simpleName}")
    }

    /** The row views of a list once laid out, by adapter position. */
    private fun RecyclerView.row(position: Int): View {
        // Scrolling asks the list to bind the position, but the holder exists only after a layout
        // pass, which the wait allows.
        scrollToPosition(position)
        AppHost.idle { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)?.itemView
            ?: error("row $position of ${adapter?.itemCount} not laid out")
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** A finger's tap at the middle of [view], through its window as the system delivers it. */
    private fun touch(view: View) {
        // Window coordinates and dispatch from the root view let the hierarchy's hit testing and
        // interception pick the receiving view, as with a real finger. Both events use downTime
        // and eventTime 0 and no meta state.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        AppHost.idle()
    }

    /** The Clean tab's current screen. */
    private fun MainActivity.cleanScreen(): Fragment {
        // The Clean tab holds a NavHostFragment whose primary navigation fragment is the
        // destination shown, so repeated calls follow navigation.
        val tab = supportFragmentManager.findFragmentByTag(Constants.TAB_CLEAN_UP)!!
        val host = tab.childFragmentManager.findFragmentById(R.id.navController) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun tick(seconds: Long) {
        // Advances the main looper's clock, running delayed tasks that fall due, then lets the
        // rest settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        AppHost.idle()
    }

    @Test
    fun homeShowsUsedTotalPercentAndTheNumberOfFiles() {
        file("Download/a.txt", 10)
        file("DCIM/Camera/b.jpg", 20)
        file("Music/deep/c.mp3", 30)
        val home = AppHost.startToHome().get()
        val count = home.findViewById<TextView>(R.id.tvTotalFiles)
        AppHost.idle { count.text.isNotBlank() }
        // Three files were written, so the count reads 3 files.
        assertEquals("3 files", count.text.toString())
        // 75 is the used share of storage: the analytics test shows 12 GB used of 16 GB, and 12 /
        // 16 = 75%. The 60 bytes written here are far too few to change it.
        assertEquals(75, home.findViewById<CircleTextProgressbar>(R.id.progressStorage).progress)
    }

    @Test
    fun analyticsShowsEachCategoryAndThePreviewDeletesTheSelection() {
        file("DCIM/a.jpg", 3000)
        file("DCIM/b.png", 2000)
        file("Movies/v.mp4", 5000)
        file("Download/app.apk", 1024)
        file("Documents/n.txt", 100)
        val home = AppHost.startToHome().get()
        home.tap(R.id.btnScan)
        val analytics = home.supportFragmentManager.find<AnalyticsFragment>().requireView()
        AppHost.idle { text(analytics, R.id.tvAmountItemImage).isNotBlank() }
        // Images sum to 3000 + 2000 = 5000 bytes, 4.88 at 1024 per KB, shown as 4.9 KB. The
        // video's 5000 bytes gives the same, the 1024-byte apk exactly 1 KB, and the 100-byte text
        // file lands under others.
        assertEquals("4.9 KB", text(analytics, R.id.tvSizeImage))
        assertEquals("2 items", text(analytics, R.id.tvAmountItemImage))
        assertEquals("4.9 KB", text(analytics, R.id.tvSizeVideo))
        assertEquals("1 items", text(analytics, R.id.tvAmountItemVideo))
        assertEquals("1 KB", text(analytics, R.id.tvSizeApp))
        assertEquals("100 B", text(analytics, R.id.tvSizeOthers))
        assertEquals("12 GB", text(analytics, R.id.tvUsed))
        assertEquals("Total: 16 GB", text(analytics, R.id.tvTotal))

        // The image category opens a preview whose list holds three items.
        analytics.findViewById<View>(R.id.layoutImage).performClick()
        val preview = home.supportFragmentManager.find<PreviewAnalyticFragment>().requireView()
        val grid = preview.findViewById<RecyclerView>(R.id.rcvPrev)
        AppHost.idle { (grid.adapter?.itemCount ?: 0) == 3 }
        // a.jpg is looked for at positions 1 and 2, so the test doesn't depend on the order of the
        // two images.
        val picked = (1..2).first { text(grid.row(it), R.id.tvTitle) == "a.jpg" }
        grid.row(picked).findViewById<View>(R.id.imgSelected).performClick()
        preview.findViewById<View>(R.id.btnDelete).performClick()
        val delete = home.supportFragmentManager.find<DeleteDialog>().requireView()
        // Permanent deletion is chosen before confirming.
        delete.findViewById<View>(R.id.layoutDeletePermanently).performClick()
        delete.findViewById<View>(R.id.btnOk).performClick()
        // Waits for the file to leave storage and its row to stop being shown; b.png, not
        // selected, remains.
        AppHost.idle { !File(root, "DCIM/a.jpg").exists() && !grid.row(picked).isShown }
        assertFalse(File(root, "DCIM/a.jpg").exists())
        assertTrue(File(root, "DCIM/b.png").exists())
        assertFalse(grid.row(picked).isShown)
    }

    @Test
    fun largeFilesAreListedBySizeAndTheMenuDeletesTheSelection() {
        file("Movies/v.mp4", 9000)
        file("Download/a.zip", 7000)
        file("Music/s.mp3", 5000)
        file("Documents/p.pdf", 3000)
        file("DCIM/i.jpg", 2000)
        // small.bin is 8000 bytes, yet the large-file list is expected to hold only the other
        // five, ordered from largest to smallest.
        file("Documents/small.bin", 8000)
        val started = AppHost.startToHome()
        val home = started.get()
        home.tap(R.id.btnScan)
        val analytics = home.supportFragmentManager.find<AnalyticsFragment>().requireView()
        val more = analytics.findViewById<View>(R.id.btnShowLarge)
        AppHost.idle { more.isShown }
        more.performClick()
        val list = home.supportFragmentManager.find<ListFileFromAnalyticsFragment>().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rcvFiles)
        AppHost.idle { rows.adapter!!.itemCount == 5 }
        assertEquals(listOf("v.mp4", "a.zip", "s.mp3", "p.pdf", "i.jpg"), (0..4).map { text(rows.row(it), R.id.tvTitle) })

        // Checks one row's box, waits for the selection menu item to show in the activity, then
        // taps it.
        fun pick(row: Int, item: Int) {
            rows.row(row).findViewById<View>(R.id.cbSelected).performClick()
            AppHost.idle { home.findViewById<View>(item).isShown }
            home.tap(item)
        }
        // Row 2 is s.mp3; renaming it to tune keeps the extension, giving tune.mp3.
        pick(2, R.id.menuRename)
        val rename = home.supportFragmentManager.find<RenameDialog>().requireView()
        rename.findViewById<EditText>(R.id.editName).setText("tune")
        rename.findViewById<View>(R.id.btnOk).performClick()
        AppHost.idle { text(rows.row(2), R.id.tvTitle) == "tune.mp3" }
        assertEquals("tune.mp3", text(rows.row(2), R.id.tvTitle))
        // Each delete takes only the row picked for it, not those of the rename or delete before.
        for ((row, gone) in listOf(3 to "Documents/p.pdf", 2 to "Music/tune.mp3")) {
            // After p.pdf at row 3 goes, tune.mp3 is still at row 2; the count taken before each
            // delete lets the wait see the row leave.
            val count = rows.adapter!!.itemCount
            pick(row, R.id.menuDelete)
            val delete = home.supportFragmentManager.find<DeleteDialog>().requireView()
            delete.findViewById<View>(R.id.layoutDeletePermanently).performClick()
            delete.findViewById<View>(R.id.btnOk).performClick()
            AppHost.idle { !File(root, gone).exists() && rows.adapter!!.itemCount < count }
        }
        // v.mp4, a.zip and i.jpg remain, in size order.
        assertEquals(listOf("v.mp4", "a.zip", "i.jpg"), (0 until rows.adapter!!.itemCount).map { text(rows.row(it), R.id.tvTitle) })

        // Turned or restored, the screen is still the large files'.
        started.recreate()
        AppHost.idle()
        val again = started.get().supportFragmentManager.find<ListFileFromAnalyticsFragment>().requireView()
        assertEquals(home.getString(R.string.large_file), text(again, R.id.tvTitle))
    }

    @Test
    fun duplicatesAreExactlyTheFilesWithEqualContentAndTheMenuMarksThemFavourite() {
        // a.jpg and b.jpg share size and content. c.jpg has the same size but other bytes, and
        // d.txt the same bytes but one fewer, so only the first two count as duplicates.
        file("DCIM/a.jpg", 1000, fill = 1)
        file("Backup/b.jpg", 1000, fill = 1)
        file("DCIM/c.jpg", 1000, fill = 2)
        file("Download/d.txt", 999, fill = 1)
        val home = AppHost.startToHome().get()
        home.tap(R.id.btnScan)
        val analytics = home.supportFragmentManager.find<AnalyticsFragment>().requireView()
        val strip = analytics.findViewById<RecyclerView>(R.id.rcvDuplicate)
        AppHost.idle { (strip.adapter?.itemCount ?: 0) > 0 }
        assertEquals(setOf("a.jpg", "b.jpg"), (0 until strip.adapter!!.itemCount).map { text(strip.row(it), R.id.tvTitle) }.toSet())

        // Selecting the first duplicate makes the favourite item appear in the selection menu.
        strip.row(0).findViewById<View>(R.id.imgSelected).performClick()
        AppHost.idle { home.findViewById<View>(R.id.menuFavorite).isShown }
        home.tap(R.id.menuFavorite)
        // The favourite is polled through the repository flow's first value until one is stored.
        AppHost.idle { runBlocking { Application.repository.getAllFavorite().first() }.isNotEmpty() }
        val favourite = runBlocking { Application.repository.getAllFavorite().first() }.single()
        assertEquals(text(strip.row(0), R.id.tvTitle), favourite.name)
    }

    @Test
    fun junkCleanerDeletesTheSelectedJunkAndShowsTheSizeCleaned() {
        // 11 × 1024 × 1024 bytes, shown as 11 MB, placed in a cache folder of an app's data
        // directory.
        val cache = file("Android/data/com.example.game/cache/c1.bin", 11 * 1024 * 1024)
        val apk = file("Download/old.apk", 2000)
        val kept = file("Download/keep.txt", 100)
        val home = AppHost.startToHome().get()
        home.tap(R.id.tabClean)
        val clean = home.cleanScreen().requireView()
        AppHost.idle { text(clean, R.id.tvJunk) == "11 MB of junk found" }
        assertEquals("11 MB of junk found", text(clean, R.id.tvJunk))
        // At this amount the cleaner view's type is LessJunk.
        assertEquals(ViewType.LessJunk, clean.findViewById<CleanView>(R.id.cleaner).viewType)
        clean.findViewById<View>(R.id.cleaner).performClick()
        AppHost.idle { home.cleanScreen() is ScanJunkFragment }
        // The scan runs on the main looper's clock; moving it four seconds brings up the list of
        // junk groups.
        tick(4)
        val list = home.cleanScreen() as ListJunkFragment
        val groups = list.requireView().findViewById<RecyclerView>(R.id.recycler)
        assertEquals(
            listOf(home.getString(R.string.junk_cache), home.getString(R.string.junk_adware), home.getString(R.string.junk_apk)),
            (0..2).map { text(groups.row(it), R.id.tvTitle) }
        )
        // A group's box stands on its row, beside its name.
        val (box, name) = groups.row(0).let { it.findViewById<View>(R.id.imgSelected) to it.findViewById<View>(R.id.tvTitle) }
        // The box starts at or after the name's right edge, and their vertical ranges overlap.
        assertTrue(box.left >= name.right && box.top < name.bottom && name.top < box.bottom)
        // Cleaning with nothing selected only toasts.
        list.requireView().findViewById<View>(R.id.tvClean).performClick()
        assertEquals(home.getString(R.string.you_must_select_a_file), ShadowToast.getTextOfLatestToast())

        // Only the cache group is selected, so the button shows its size. old.apk and keep.txt
        // survive, and only the cache file is deleted while its app folder stays.
        groups.row(0).findViewById<View>(R.id.imgSelected).performClick()
        assertEquals("Clean up 11 MB", text(list.requireView(), R.id.tvClean))
        list.requireView().findViewById<View>(R.id.tvClean).performClick()
        AppHost.idle { home.cleanScreen() is CleanJunkFinishFragment }
        assertEquals("11 MB of junk cleaned", text(home.cleanScreen().requireView(), R.id.tvCleaned))
        assertFalse(cache.exists())
        assertTrue(cache.parentFile!!.parentFile!!.exists() && apk.exists() && kept.exists())
    }

    @Test
    fun cpuCoolerCoolsTheInstalledAppsOneByOneThenShowsTheCount() {
        // Three packages are installed in the shadow package manager, with flags 0 so none is
        // marked as a system app.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        listOf("com.example.one", "com.example.two", "com.example.three").forEach { name ->
            pm.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; flags = 0 }
            })
        }
        val home = AppHost.startToHome().get()
        home.tap(R.id.layoutCPU)
        val cooler = home.cleanScreen().requireView()
        AppHost.idle { text(cooler, R.id.tvProgress) == "0 of 3" }
        assertEquals("0 of 3", text(cooler, R.id.tvProgress))
        // 150 ms of looper time cools one app; one more second finishes all three and moves to the
        // finish screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals("1 of 3", text(cooler, R.id.tvProgress))
        tick(1)
        val finish = home.cleanScreen()
        assertTrue(finish is CpuCoolerFinishFragment)
        assertEquals("3 apps hibernated", text(finish.requireView(), R.id.tvHibernating))
    }

    @Test
    fun blockNotificationsAsksForAccessThenBlocksTheChosenApps() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = CHAT
            applicationInfo = ApplicationInfo().apply { packageName = CHAT; flags = 0; name = "Chat" }
        })
        val home = AppHost.startToHome().get()
        home.tap(R.id.layoutBlockNoti)
        val ask = home.supportFragmentManager.find<AcceptNotificationDialog>().requireView()
        ask.findViewById<View>(R.id.btnOk).performClick()
        // Agreeing opens the system's notification listener settings.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home).nextStartedActivity.action)

        // The user grants access in the system settings; the system binds the listener.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, BlockNotification::class.java).flattenToString())
        // The service is built and created directly, and its shadow lets the test add active
        // notifications.
        val service = Robolectric.buildService(BlockNotification::class.java).create().get()
        val listener = Shadow.extract<ShadowNotificationListenerService>(service)
        fun post(text: String): String {
            // The text length serves as the notification id, so the two messages below, of 12 and
            // 14 characters, get different keys. The posted notification is then handed to
            // onNotificationPosted.
            val key = listener.addActiveNotification(CHAT, text.length,
                Notification.Builder(app, "chat").setContentTitle("Ann").setContentText(text).build())
            service.onNotificationPosted(service.activeNotifications.single { it.key == key })
            return key
        }
        val first = post("See you at 5")
        // The block card lists the message only after it has been saved through the repository.
        AppHost.idle { runBlocking { Application.repository.getAllMessage().first() }.isNotEmpty() }

        // A finger on the card's "Block now" opens what the card opens.
        touch(home.cleanScreen().requireView().findViewById(R.id.tvBlockNow))
        val block = home.supportFragmentManager.find<LauncherBlockDialogFragment>().requireView()
        val messages = block.findViewById<RecyclerView>(R.id.rcvMessage)
        AppHost.idle { text(block, R.id.tvCountMessage) == "1 notifications" }
        assertEquals("1 notifications", text(block, R.id.tvCountMessage))
        assertEquals("See you at 5", text(messages.row(0), R.id.tvContent))
        // Blocking with no message selected only toasts.
        block.findViewById<View>(R.id.btnBlock).performClick()
        assertEquals(home.getString(R.string.notify_select_notification), ShadowToast.getTextOfLatestToast())
        messages.row(0).findViewById<View>(R.id.cbSelected).performClick()
        // After the message is selected, blocking stores the app and removes its active
        // notification.
        block.findViewById<View>(R.id.btnBlock).performClick()
        AppHost.idle { runBlocking { Application.repository.getAllAppBlock().first() }.isNotEmpty() }
        assertTrue(service.activeNotifications.none { it.key == first })

        val later = post("Are you there?")
        // A later notification from the blocked app is removed once posted.
        AppHost.idle { service.activeNotifications.none { it.key == later } }
        assertTrue(service.activeNotifications.none { it.key == later })

        block.findViewById<View>(R.id.imgBlockApp).performClick()
        val apps = home.supportFragmentManager.find<ListAppBlockDialogFragment>().requireView().findViewById<RecyclerView>(R.id.rcvApp)
        // The block list's first row is the chat app with its switch on; switching it off removes
        // the app from the repository.
        val switch = apps.row(0).findViewById<CompoundButton>(R.id.btnOnOff)
        AppHost.idle { switch.isChecked }
        assertTrue(switch.isChecked)
        switch.performClick()
        AppHost.idle { runBlocking { Application.repository.getAllAppBlock().first() }.isEmpty() }
        assertTrue(runBlocking { Application.repository.getAllAppBlock().first() }.isEmpty())
    }

    @Test
    fun fileRecoveryShowsTheGroupsThenTheHistoryByDate() {
        // One day in milliseconds. The files below are dated 10 and 12 days after the epoch, with
        // three.jpg one second after two.png.
        val day = 24 * 3600_000L
        file("FILE_RECOVERY/one.jpg", 100).setLastModified(10 * day)
        file("FILE_RECOVERY/two.png", 200).setLastModified(12 * day)
        file("FILE_RECOVERY/three.jpg", 300).setLastModified(12 * day + 1000)
        // report.pdf keeps the time it was written and counts under documents.
        file("FILE_RECOVERY/report.pdf", 400)
        val home = AppHost.startToHome().get()
        home.tap(R.id.layoutFileRecovery)
        val tiles = home.cleanScreen().requireView().findViewById<RecyclerView>(R.id.recycler)
        AppHost.idle { (tiles.adapter?.itemCount ?: 0) == 2 }
        // The three image files give Images 3 and the pdf gives Documents 1.
        assertEquals(listOf("Images 3", "Documents 1"), (0..1).map { "${text(tiles.row(it), R.id.tvTitle)} ${text(tiles.row(it), R.id.tvCount)}" })

        tiles.row(0).performClick()
        AppHost.idle { home.cleanScreen() is RecoveryHistoryFragment }
        val grid = home.cleanScreen().requireView().findViewById<RecyclerView>(R.id.recycler)
        AppHost.idle { (grid.adapter?.itemCount ?: 0) == 5 }
        // Date headers come newest first, each followed by its files newest first. Day 10 after
        // the epoch reads 11/01/1970 because 1 January is day 0.
        assertEquals(
            listOf("13/01/1970", "three.jpg", "two.png", "11/01/1970", "one.jpg"),
            (0..4).map { i -> grid.row(i).let { (it.findViewById<TextView>(R.id.tvDate) ?: it.findViewById(R.id.tvTitle)).text.toString() } }
        )
    }

    private companion object {
        /**
         * Package name of the installed chat app whose notifications get blocked.
         */
        const val CHAT = "com.example.chat"
    }
}
