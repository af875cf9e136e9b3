/*
 * Drives the app from its launcher screen under Robolectric through the shared AppHost helper,
 * which is prepared before every test. One test starts without a passcode and checks the home
 * screen's file tab and its storage figures. Another stores a passcode and checks the lock
 * keypad's layout, its refusal of a wrong code and its start of MainActivity on the right code. A
 * third taps the bottom tabs in turn. Screens are found by fragment tags from Constants and by
 * view ids, and AppHost.idle runs before each check that depends on posted work.
 */
package com.ixsanex.android.filemanager.ui

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.fragment.LockFragment
import com.ixsanex.android.filemanager.ui.fragment.MainFragment
import com.ixsanex.android.filemanager.ui.fragment.SettingFragment
import com.ixsanex.android.filemanager.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = AppHost.prepare()

    @Test
    fun withoutPasscodeTheLauncherLeadsToTheHomeScreenWithTheStorageSummary() {
        // Writes a five-byte file under Download, so external storage holds some content before
        // the home screen reads its totals.
        File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
            .resolve("a.txt").writeText("12345")
        val home = AppHost.startToHome().get()
        val main = home.supportFragmentManager.findFragmentByTag(Constants.TAB_FILE_CLICK)
        assertTrue(main is MainFragment && main.isVisible)
        val total = home.findViewById<TextView>(R.id.tvTotalCapacity)
        AppHost.idle { total.text.isNotBlank() }
        // 16 GB total and 12 GB used give 12 / 16 = 75 %, the percentage expected in the next
        // check.
        assertEquals("16 GB", total.text.toString())
        assertEquals("12 GB", home.findViewById<TextView>(R.id.tvUsedCapacity).text.toString())
        assertEquals("75 %", home.findViewById<TextView>(R.id.tvTotalPercent).text.toString())
    }

    @Test
    fun withAnAppPasscodeTheLockScreenRefusesAWrongCodeAndOpensOnTheRightOne() {
        // Stored before launch, so the start button leads to the lock fragment rather than
        // straight to the home screen.
        Application.dataStore.encode(Constants.PASSCODE, "123456")
        val start = AppHost.launch().get()
        start.findViewById<View>(R.id.btnStart).performClick()
        AppHost.idle()
        assertTrue(start.supportFragmentManager.fragments.any { it is LockFragment })
        // A keypad: the dots in one row, filled left to right; keys 1-2-3, 4-5-6, 7-8-9, then Cancel, 0, Delete.
        fun at(id: Int) = IntArray(2).also { start.findViewById<View>(id).getLocationOnScreen(it) }.toList()
        val dots = listOf(R.id.imgPasscodeOne, R.id.imgPasscodeTwo, R.id.imgPasscodeThree, R.id.imgPasscodeFour,
            R.id.imgPasscodeFive, R.id.imgPasscodeSix).map(::at)
        // Each dot must lie to the right of the one before it and on the same row.
        assertTrue(dots.zipWithNext().all { (a, b) -> a[0] < b[0] && a[1] == b[1] })
        val keys = listOf(R.id.imgNumberOne, R.id.imgNumberTwo, R.id.imgNumberThree, R.id.imgNumberFour, R.id.imgNumberFive,
            R.id.imgNumberSix, R.id.imgNumberSeven, R.id.imgNumberEight, R.id.imgNumberNine, R.id.tvCancel,
            R.id.imgNumberZero, R.id.imgDelete)
        val pad = keys.map(::at)
        // xs and ys are the distinct sorted column and row positions of the keys; a pad of three
        // columns and four rows gives three xs and four ys.
        val (xs, ys) = listOf(0, 1).map { c -> pad.map { it[c] }.distinct().sorted() }
        // Key i must sit in column i % 3 and row i / 3; for example the 0 key, at index 10, must
        // be at column 1, row 3, the middle of the last row.
        assertEquals(pad.indices.map { it % 3 to it / 3 }, pad.map { xs.indexOf(it[0]) to ys.indexOf(it[1]) })
        // The nine digit keys' labels are read in key order, with zero added last.
        assertEquals("1234567890", (keys.take(9) + R.id.imgNumberZero).joinToString("") { start.findViewById<TextView>(it).text })

        fun tap(vararg ids: Int) = ids.forEach { start.findViewById<View>(it).performClick() }
        val one = R.id.imgNumberOne
        // Six taps of 1 give 111111, which is not the stored 123456, so the refusal toast must
        // show and no activity may start.
        tap(one, one, one, one, one, one)
        assertEquals(start.getString(R.string.notify_passcode), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(start).nextStartedActivity)

        // Cancel comes first, then six digits that match the stored passcode, so MainActivity must
        // start and the lock activity must finish.
        tap(R.id.tvCancel, R.id.imgNumberOne, R.id.imgNumberTwo, R.id.imgNumberThree, R.id.imgNumberFour,
            R.id.imgNumberFive, R.id.imgNumberSix)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun eachTabOpensItsScreen() {
        val home = AppHost.startToHome().get()
        home.findViewById<View>(R.id.tabClean).performClick()
        AppHost.idle()
        // The clean tab must show the fragment tagged TAB_CLEAN_UP with its junk label on screen.
        val clean = home.supportFragmentManager.findFragmentByTag(Constants.TAB_CLEAN_UP)!!
        assertTrue(clean.isVisible)
        assertTrue(home.findViewById<View>(R.id.tvJunk).isShown)

        home.findViewById<View>(R.id.tabSetting).performClick()
        AppHost.idle()
        val setting = home.supportFragmentManager.findFragmentByTag(Constants.TAB_SETTING)
        // The clean fragment kept from before must no longer be visible once the settings fragment
        // shows.
        assertTrue(setting is SettingFragment && setting.isVisible && !clean.isVisible)

        home.findViewById<View>(R.id.tabFile).performClick()
        AppHost.idle()
        // Returning to the file tab must show the main fragment again.
        assertTrue(home.supportFragmentManager.findFragmentByTag(Constants.TAB_FILE_CLICK)!!.isVisible)
    }
}
