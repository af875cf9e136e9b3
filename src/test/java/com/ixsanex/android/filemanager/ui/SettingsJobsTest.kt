/*
 * Drives the app's settings flows end to end under Robolectric. Each test starts the home screen
 * through AppHost and taps drawer rows, Setting rows and dialog buttons. It then checks what was
 * stored (DataSave.language, the PASSCODE entry in Application.dataStore, DataLocal.isVip) and
 * what the recreated or newly started activity shows. Every private helper follows the same
 * pattern: click, then call AppHost.idle so the effects land before the next lookup. The getters
 * for the activity and its tabs read through the controller on each access, so they follow
 * whichever activity it currently holds.
 */
package com.ixsanex.android.filemanager.ui

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.DataSave
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.SubDialogFragment
import com.ixsanex.android.filemanager.ui.fragment.AnalyticsFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.ListFileFromAnalyticsFragment
import com.ixsanex.android.filemanager.ui.fragment.LockFragment
import com.ixsanex.android.filemanager.ui.fragment.MainFragment
import com.ixsanex.android.filemanager.ui.fragment.PagerFragment
import com.ixsanex.android.filemanager.ui.fragment.PolicyFragment
import com.ixsanex.android.filemanager.ui.fragment.SettingFragment
import com.ixsanex.android.filemanager.ui.fragment.ZipFragment
import com.ixsanex.android.filemanager.utils.Constants
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.purchase.PurchaseManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The settings jobs, from the home drawer and from the Setting tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Set by each test, and replaced when a test starts the home screen again or follows to a new
     * MainActivity; the getters below read it on each access.
     */
    private lateinit var home: ActivityController<MainActivity>
    private val main get() = home.get()
    /**
     * Finds the file tab and the Setting tab by their Constants tags on every access; the casts
     * throw if the tab is absent, so these are read only once the home screen is up.
     */
    private val mainFragment get() = main.supportFragmentManager.findFragmentByTag(Constants.TAB_FILE_CLICK) as MainFragment
    private val setting get() = main.supportFragmentManager.findFragmentByTag(Constants.TAB_SETTING) as SettingFragment
    /**
     * Null before any passcode has been stored and the empty string after a reset, as the passcode
     * test asserts.
     */
    private val passcode get() = Application.dataStore.decodeString(Constants.PASSCODE)

    @Before
    fun setUp() = AppHost.prepare()

    /**
     * Depth-first search: true if this view is a TextView with exactly this text, or if any
     * descendant is; partial matches don't count.
     */
    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }

    /** Opens the home drawer and taps its rows by label, in order (a group opens its children). */
    private fun drawer(vararg labels: Int) {
        // The drawer opens from the file tab's setting button, so the file tab is brought forward
        // first.
        tap(main, R.id.tabFile, R.id.imgOpenSetting)
        val menu = main.findViewById<RecyclerView>(R.id.rcvMenu)
        // Labels are resolved with main.getString, so they match in whatever language the activity
        // currently uses.
        labels.forEach { label ->
            (0 until menu.adapter!!.itemCount).firstNotNullOf { row ->
                menu.scrollToPosition(row)
                AppHost.idle()
                // A row's holder exists only once the row is scrolled into place and laid out,
                // hence the scroll and idle before the lookup; the first matching row is clicked,
                // and firstNotNullOf throws if no row carries the label.
                menu.findViewHolderForAdapterPosition(row)?.itemView?.takeIf { it.hasText(main.getString(label)) }
            }.performClick()
            // Idling after each click lets a group open its children before the next label is
            // searched.
            AppHost.idle()
        }
    }

    /**
     * Clicks each id in order on the activity's views, idling between, so a later id can name a
     * view the earlier click revealed.
     */
    private fun tap(activity: Activity, vararg ids: Int) = ids.forEach {
        activity.findViewById<View>(it).performClick()
        AppHost.idle()
    }

    /**
     * Same as the activity version, but ids are searched in this fragment's view; this is how
     * dialog buttons are tapped.
     */
    private fun Fragment.tap(vararg ids: Int) = ids.forEach {
        requireView().findViewById<View>(it).performClick()
        AppHost.idle()
    }

    private fun Fragment.dialog(tag: String): DialogFragment {
        // Dialogs live in this fragment's child manager, so it waits until the tag resolves there
        // before casting; the cast throws if it never does.
        AppHost.idle { childFragmentManager.findFragmentByTag(tag) != null }
        return childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Taps the tab, then the Setting row (or view) with this id. */
    private fun inSetting(id: Int) = tap(main, R.id.tabSetting, id)

    /**
     * Waits until home holds a different activity than before, then asserts it, so a test fails
     * here rather than reading the old screen.
     */
    private fun recreated(before: Activity) = AppHost.idle { main !== before }.also { assertTrue(main !== before) }

    /**
     * The first locale of the current resources' configuration, as a language code such as en or
     * fr.
     */
    private fun language() = main.resources.configuration.locales[0].language

    @Test
    fun languageChosenInTheDrawerOrInSettingPersistsAndTheScreenIsRecreatedInIt() {
        home = AppHost.startToHome()
        // Kept to tell when the language choice recreates the activity.
        val first = main
        drawer(R.string.setting, R.string.language)
        // Opened from the drawer, the dialog belongs to the file tab's fragment; opened from
        // Setting, it belongs to the Setting fragment.
        mainFragment.dialog("DIALOG_LANGUAGE").tap(R.id.rbVietnamese, R.id.btnOk)
        recreated(first)
        assertEquals("vi", DataSave.language)
        assertEquals("vi", language())
        drawer(R.string.setting)
        // After the switch, the drawer's language row shows Vietnamese named in its own language,
        // as Locale computes it.
        assertTrue(main.findViewById<View>(R.id.rcvMenu).hasText(Locale("vi").let { it.getDisplayLanguage(it) }))

        val second = main
        inSetting(R.id.llLanguage)
        setting.dialog("DIALOG_LANGUAGE").tap(R.id.rbFrench, R.id.btnOk)
        recreated(second)
        assertEquals("fr", DataSave.language)
        assertEquals("fr", language())
        // After recreation the Setting tab is still the one shown.
        assertTrue(setting.isVisible)
        assertEquals("French", setting.binding.llLanguage.tvLanguage.text.toString())
    }

    private fun DialogFragment.enter(code: String, again: String) {
        requireView().findViewById<EditText>(R.id.editPassword).setText(code)
        requireView().findViewById<EditText>(R.id.editRePasscode).setText(again)
        tap(R.id.btnOk)
    }

    /** The launcher's start button: the lock screen when a passcode is set, else the home screen. */
    private fun nextStartLocks(): Boolean {
        // Each call launches a fresh launcher activity through AppHost.
        val start = AppHost.launch().get()
        tap(start, R.id.btnStart)
        val locked = start.supportFragmentManager.fragments.any { it is LockFragment }
        // Locking and moving on exclude each other: the lock fragment is present exactly when no
        // activity was started.
        assertEquals(locked, shadowOf(start).nextStartedActivity == null)
        return locked
    }

    @Test
    fun passcodeSetInTheDrawerOrInSettingLocksTheNextStartUntilReset() {
        home = AppHost.startToHome()
        drawer(R.string.setting, R.string.set_passcode)
        val set = mainFragment.dialog("DIALOG_PASSCODE")
        // Four digits are refused with the six-digit error on the first field.
        set.enter("1234", "1234")
        assertEquals(main.getString(R.string.passcode_six_digits),
            set.requireView().findViewById<TextInputLayout>(R.id.layoutPasscode).error)
        // Six digits that differ in the last two places give the mismatch error on the second
        // field, and nothing is stored yet.
        set.enter("246810", "246801")
        assertEquals(main.getString(R.string.passcode_not_match),
            set.requireView().findViewById<TextInputLayout>(R.id.layoutRePasscode).error)
        assertNull(passcode)
        set.enter("246810", "246810")
        assertEquals("246810", passcode)
        assertTrue(nextStartLocks())

        // Reset from Setting confirms through the notify dialog and stores the empty string, which
        // no longer locks.
        inSetting(R.id.llResetPass)
        setting.dialog("DIALOG_NOTIFY").tap(R.id.btnOk)
        assertEquals("", passcode)
        assertFalse(nextStartLocks())

        inSetting(R.id.llSetPass)
        setting.dialog("DIALOG_PASSCODE").enter("135790", "135790")
        assertEquals("135790", passcode)
        val start = AppHost.launch().get()
        // Entering 1, 3, 5, 7, 9, 0 on the lock pad matches 135790 and starts MainActivity.
        tap(start, R.id.btnStart, R.id.imgNumberOne, R.id.imgNumberThree, R.id.imgNumberFive, R.id.imgNumberSeven,
            R.id.imgNumberNine, R.id.imgNumberZero)
        assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)

        // The drawer's reset does the same as Setting's: empty passcode, no lock at the next
        // start.
        drawer(R.string.reset_passcode)
        mainFragment.dialog("DIALOG_NOTIFY").tap(R.id.btnOk)
        assertEquals("", passcode)
        assertFalse(nextStartLocks())
    }

    /**
     * All three recent-files views must share one visibility; single throws if they differ, so a
     * half-hidden section fails.
     */
    private fun recentShown() = listOf(R.id.tvRecently, R.id.tvSeeAllRecently, R.id.rcvRecently)
        .map { mainFragment.requireView().findViewById<View>(it).isVisible }.distinct().single()

    @Test
    fun recentFilesHideWithTheDrawerSwitchStayHiddenAtTheNextStartAndShowWithTheSettingSwitch() {
        home = AppHost.startToHome()
        assertTrue(recentShown())
        tap(main, R.id.tabSetting) // its switch follows the drawer's
        // Turning the drawer switch off hides the section at once.
        drawer(R.string.setting, R.string.show_recently)
        assertFalse(recentShown())
        val first = main
        // A recreation caused by a language change keeps it hidden.
        drawer(R.string.language)
        mainFragment.dialog("DIALOG_LANGUAGE").tap(R.id.rbFrench, R.id.btnOk)
        recreated(first)
        assertFalse(recentShown())

        // A fresh start reads the saved choice again.
        home = AppHost.startToHome()
        assertFalse(recentShown())
        tap(main, R.id.tabSetting)
        // The Setting switch shows the saved off state; clicking it brings the section back, and
        // that choice also survives the next start.
        val switch = setting.binding.llShowRecently.swEnable
        assertFalse(switch.isChecked)
        switch.performClick()
        AppHost.idle()
        assertTrue(recentShown())
        home = AppHost.startToHome()
        assertTrue(recentShown())
    }

    @Test
    fun resetToDefaultInSettingOrInTheDrawerBringsBackEnglishNoPasscodeAndRecentFiles() {
        // Language, recent files and passcode are all moved off their defaults before the reset;
        // the passcode is written straight to the data store.
        DataSave.language = "de"
        home = AppHost.startToHome()
        drawer(R.string.setting, R.string.show_recently)
        Application.dataStore.encode(Constants.PASSCODE, "111111")
        val first = main
        // Setting's reset asks through the notify dialog, then recreates the activity in English,
        // with the passcode emptied and recent files shown.
        inSetting(R.id.llDeleteSetting)
        setting.dialog("DIALOG_NOTIFY").tap(R.id.btnOk)
        recreated(first)
        assertEquals("en", language())
        assertEquals("", passcode)
        assertTrue(recentShown())

        DataSave.language = "ru"
        Application.dataStore.encode(Constants.PASSCODE, "111111")
        val second = main
        // The drawer's reset, under its setting group, does the same.
        drawer(R.string.setting, R.string.setting_default)
        mainFragment.dialog("DIALOG_NOTIFY").tap(R.id.btnOk)
        recreated(second)
        assertEquals("en", language())
        assertEquals("", passcode)
    }

    /**
     * Asserts that this policy screen's text view holds exactly the given string resource.
     */
    private fun PolicyFragment.shows(text: Int) =
        assertEquals(main.getString(text), requireView().findViewById<TextView>(R.id.tvText).text.toString())

    private fun policies() = main.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>()

    @Test
    fun privacyPolicyAndTermsOpenFromTheDrawerAndFromSetting() {
        home = AppHost.startToHome()
        drawer(R.string.others, R.string.privavy_policy)
        // Privacy opened from the drawer is shown as a dialog and closes with its back button.
        policies().single().run {
            assertTrue(dialog!!.isShowing)
            shows(R.string.privacy_policy_content)
            tap(R.id.imgBack)
        }
        drawer(R.string.term)
        // Terms opened from the drawer are embedded rather than shown as a dialog; its back button
        // removes it, leaving no policy fragment.
        policies().single().run {
            assertTrue(!showsDialog && isVisible)
            shows(R.string.term_content)
            tap(R.id.imgBack)
        }
        assertTrue(policies().isEmpty())
        drawer(R.string.term)
        // A system back press, down then up, also removes the terms and returns to the file tab
        // without finishing the activity.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.idle()
        assertTrue(policies().isEmpty() && !main.isFinishing && mainFragment.isVisible)

        inSetting(R.id.llPrivacy)
        policies().single().run { shows(R.string.privacy_policy_content); tap(R.id.imgBack) }
        inSetting(R.id.llTerm)
        // Opened from Setting, the terms are shown as a dialog.
        policies().single().run { assertTrue(dialog!!.isShowing); shows(R.string.term_content) }
        // Turned or restored, the terms keep their title and text.
        home.recreate()
        AppHost.idle()
        // After recreation exactly one policy fragment exists, still with the terms text and
        // title.
        policies().single().run {
            shows(R.string.term_content)
            assertEquals(main.getString(R.string.term), requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        }
    }

    @Test
    fun contactShareAndRateStartTheirIntentsFromTheDrawerAndFromSetting() {
        home = AppHost.startToHome()
        // The store path tail, details?id= plus the package name, which both the share text and
        // the rating link end with.
        val store = "details?id=${main.packageName}"
        // Takes the next started activity, requires it to be a chooser and returns the intent it
        // wraps; getParcelableExtra with a class argument is the API 33 form.
        fun chosen() = shadowOf(main).nextStartedActivity.run {
            assertEquals(Intent.ACTION_CHOOSER, action)
            getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        }
        // Runs the same checks whichever way the rows are opened. Contact is a mailto SENDTO
        // through a chooser, share is a SEND through a chooser whose text ends with the store
        // path, and rate is a direct market link with no chooser.
        fun checkAll(open: (Int) -> Unit, contact: Int, share: Int, rate: Int) {
            open(contact)
            chosen().run { assertEquals(Intent.ACTION_SENDTO, action); assertEquals("mailto:", dataString) }
            open(share)
            chosen().run { assertEquals(Intent.ACTION_SEND, action); assertTrue(getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store)) }
            open(rate)
            assertEquals("market://$store", shadowOf(main).nextStartedActivity.dataString)
        }
        // Opens the others group once so the drawer calls below find its rows.
        drawer(R.string.others)
        checkAll({ drawer(it) }, R.string.contact, R.string.share, R.string.review)
        checkAll(::inSetting, R.id.llContacts, R.id.llShare, R.id.llReview)
    }

    /** Test-only billing that owns every purchase. */
    private class PaidBilling : PurchaseManager() {
        /**
         * Reports success to listener at once without any billing; if listener is null nothing
         * happens.
         */
        override fun purchase(activity: Activity, productId: String) {
            listener?.purchaseSuccess()
        }
    }

    /**
     * When several plan dialogs are in the manager, the last added one is taken.
     */
    private fun plans() = main.supportFragmentManager.fragments.filterIsInstance<SubDialogFragment>().last()

    @Test
    fun premiumFailsWithTheUnpaidBillingAndAPaidPurchaseTurnsVipOnAndHidesTheUpgradePrompts() {
        home = AppHost.startToHome()
        inSetting(R.id.tvUpdateNow)
        // With the usual billing instance, both buying the yearly plan and restoring end in the
        // failure toast, and VIP stays off.
        plans().tap(R.id.ctlYear, R.id.btnBuy)
        assertEquals(main.getString(R.string.message_fail), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        plans().tap(R.id.tvRestore)
        assertEquals(main.getString(R.string.message_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(DataLocal.isVip())
        plans().tap(R.id.imgBack)

        // Reflection swaps PurchaseManager's static instance field for PaidBilling; the finally
        // block puts the previous one back even if a tap throws, so later tests see the usual
        // billing.
        val billing = PurchaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val unpaid = billing.get(null)
        billing.set(null, PaidBilling())
        try {
            tap(main, R.id.tabFile, R.id.imgVipPro)
            plans().tap(R.id.btnBuy)
        } finally {
            billing.set(null, unpaid)
        }
        // The paid purchase shows the success toast, turns VIP on and finishes the activity;
        // follow moves home to the MainActivity that replaced it.
        assertEquals(main.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast())
        assertTrue(DataLocal.isVip())
        assertTrue(main.isFinishing)
        home = AppHost.follow(main, MainActivity::class.java)
        AppHost.idle()
        // With VIP, the file tab's badge is INVISIBLE, still taking its room, and Setting hides
        // both upgrade prompts.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.imgVipPro).visibility)
        tap(main, R.id.tabSetting)
        assertFalse(main.findViewById<View>(R.id.tvPreview).isVisible || main.findViewById<View>(R.id.tvUpdateNow).isVisible)
    }

    @Test
    fun anAppLinkOpensTheScreenItsActionTypeNamesAlsoBehindTheLockScreen() {
        // Each screen name in the link maps to the fragment expected on top; image and sound share
        // PagerFragment, and duplicatefile and largefile share ListFileFromAnalyticsFragment.
        mapOf(
            "homepage" to MainFragment::class.java, "analytics" to AnalyticsFragment::class.java,
            "duplicatefile" to ListFileFromAnalyticsFragment::class.java, "image" to PagerFragment::class.java,
            "sound" to PagerFragment::class.java, "zip" to ZipFragment::class.java,
            "largefile" to ListFileFromAnalyticsFragment::class.java, "download" to DetailsFolderFragment::class.java,
        ).forEach { (name, screen) ->
            home = AppHost.startToHome(Intent().putExtra("action_type", "filemanager://open?screen=$name"))
            // The last fragment in the activity's manager is taken as the opened screen; the
            // screen name serves as the failure message.
            val top = main.supportFragmentManager.fragments.last()
            assertEquals(name, screen, top.javaClass)
            assertTrue(name, top.isVisible)
        }

        // With a passcode stored, the launch carrying the link first shows the lock; after the
        // digits, the new MainActivity still opens the zip screen.
        Application.dataStore.encode(Constants.PASSCODE, "135790")
        val start = AppHost.launch(Intent().putExtra("action_type", "filemanager://open?screen=zip")).get()
        tap(start, R.id.btnStart, R.id.imgNumberOne, R.id.imgNumberThree, R.id.imgNumberFive, R.id.imgNumberSeven,
            R.id.imgNumberNine, R.id.imgNumberZero)
        home = AppHost.follow(start, MainActivity::class.java).also { AppHost.idle() }
        assertTrue(main.supportFragmentManager.fragments.last().let { it is ZipFragment && it.isVisible })
    }

    @Test
    fun theGoogleDriveTileShowsItsNotice() {
        home = AppHost.startToHome()
        // The Google Drive tile only toasts its notice.
        tap(main, R.id.layoutGoogle)
        assertEquals(main.getString(R.string.notify_feature_google), ShadowToast.getTextOfLatestToast())
    }
}
