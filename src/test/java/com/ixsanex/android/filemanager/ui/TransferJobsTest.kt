/*
 * Drives the app through Robolectric from the home screen to check the Wi-Fi transfer and Dropbox
 * jobs end to end. Each test writes real files under the emulated external storage and starts the
 * main activity through AppHost. It then taps views by id as a user would, calling AppHost.idle
 * between steps so that posted work and fragment transactions settle. The Wi-Fi tests fake the
 * active network with shadow capabilities and talk to the local web service over HTTP. The Dropbox
 * tests find list rows by their title text and tap their checkboxes, and the helpers fail at once
 * when a view is not shown or a fragment is not there exactly once.
 */
package com.ixsanex.android.filemanager.ui

import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.AppHost
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.services.WebService
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.LogoutDialog
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.fragment.CopyBottomSheetFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.DropboxLoginFragment
import com.ixsanex.android.filemanager.ui.fragment.RecentFragment
import com.ixsanex.android.filemanager.ui.fragment.WifiTransferFragment
import com.ixsanex.android.filemanager.utils.singleton.SingletonDropboxMail
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import me.pengtao.filetransfer.util.WifiUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {

    /**
     * Both are getters, so each access reads the application and storage root of the current
     * Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val root get() = Environment.getExternalStorageDirectory()

    /**
     * Every test starts from a prepared AppHost before any activity is started through
     * startToHome.
     */
    @Before
    fun setUp() = AppHost.prepare()

    /** The device's active network: the given transport with internet, or none at all. */
    private fun network(transport: Int?) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // With a null transport the capabilities stay empty, so the network has neither a
        // transport nor internet, which the second test uses to put the Wi-Fi screen offline.
        val caps = ShadowNetworkCapabilities.newInstance()
        transport?.let {
            shadowOf(caps).addTransportType(it)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        // Replaces the capabilities of whatever network is active, so the last call wins.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        // Idling first lets pending fragment transactions commit; single() then throws if the
        // fragment is absent or present more than once.
        AppHost.idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Taps a view the user can see. */
    private fun View.tap() {
        // The message names the view by its resource entry name, so a tap on a hidden view fails
        // with a readable reason instead of silently clicking.
        assertTrue(resources.getResourceEntryName(id) + " is not shown", isShown)
        performClick()
    }

    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).tap()

    /** Taps the shown one of the views with [id] (menus of the bottom bar share ids). */
    private fun MainActivity.tap(id: Int) {
        // Searches depth-first from the decor view for the first view with the id that is shown;
        // if none is, findViewById supplies one so tap() reports it as not shown.
        fun shown(view: View): View? = if (view.id == id && view.isShown) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it)) } }
        (shown(window.decorView) ?: findViewById(id)).tap()
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun open(path: String) =
        (URL("http://127.0.0.1:${WebService.PORT}$path").openConnection() as HttpURLConnection).apply {
            connectTimeout = 5000
            readTimeout = 5000
            // Redirects are not followed, so the 303 returned after an upload can be checked; the
            // timeouts keep a hung server from blocking the test.
            instanceFollowRedirects = false
        }

    @Test
    fun wifiTransferServesExternalStorageWhileTheSwitchIsOn() {
        network(NetworkCapabilities.TRANSPORT_WIFI)
        File(root, "Docs").mkdirs()
        File(root, "Docs/note.txt").writeText("hello")
        // Written beside the storage root, outside it, so that the request for it through an
        // encoded parent path must get 403.
        File(root.parentFile, "outside.txt").writeText("not served")
        val home = AppHost.startToHome().get()
        home.tap(R.id.layoutWifi)
        val screen = home.shown<WifiTransferFragment>()
        // With the service off, the alert asks the user to turn it on.
        assertEquals(home.getString(R.string.guild_turn_on_service), screen.text(R.id.alertText))

        screen.tap(R.id.swOnOff)
        // The system runs the service the switch started.
        val service = Robolectric.buildService(WebService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        val address = "http://${WifiUtils.getDeviceIpAddress()}:12345"
        assertEquals(home.getString(R.string.guide_copy_ip), screen.text(R.id.alertText))
        assertEquals(address, screen.text(R.id.tvCopyIp))
        // Tapping the address copies it to the clipboard and shows the library's toast.
        screen.tap(R.id.tvCopyIp)
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(address, clip.getItemAt(0).text.toString())
        assertEquals(home.getString(me.pengtao.filetransfer.R.string.copy_toast), ShadowToast.getTextOfLatestToast())

        // The listing links each file under its full path with a download attribute.
        val page = open("/Docs/").inputStream.bufferedReader().readText()
        assertTrue(page, page.contains("<a href=\"/Docs/note.txt\" download>note.txt</a>"))
        assertEquals("hello", open("/Docs/note.txt").inputStream.bufferedReader().readText())
        // %2E%2E is a percent-encoded parent step; the file above the root is refused with 403.
        assertEquals(403, open("/%2E%2E/outside.txt").responseCode)
        // A hand-written multipart body with boundary XyZ and a non-ASCII file name; the server
        // answers 303 and stores the part in the posted folder with its name intact.
        val upload = open("/Docs/").apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
        }
        upload.outputStream.use {
            it.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"café.txt\"\r\n" +
                "Content-Type: text/plain\r\n\r\nuploaded\r\n--XyZ--\r\n").toByteArray())
        }
        assertEquals(303, upload.responseCode)
        assertEquals("uploaded", File(root, "Docs/café.txt").readText())

        // Switching off asks the system to stop WebService; Robolectric only records that, so the
        // test destroys the service itself, after which the port refuses connections.
        screen.tap(R.id.swOnOff)
        assertEquals(WebService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        service.destroy()
        assertEquals(home.getString(R.string.guild_turn_on_service), screen.text(R.id.alertText))
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", WebService.PORT).close() }
    }

    @Test
    fun wifiTransferRefusesMobileDataAndSendsToTheWifiSettingsWhenOffline() {
        // On cellular transport the switch is refused: a toast, no started service, and neither
        // the switch nor WebService.isOnline turns on.
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        val home = AppHost.startToHome().get()
        home.tap(R.id.layoutWifi)
        val screen = home.shown<WifiTransferFragment>()
        screen.tap(R.id.swOnOff)
        assertEquals(home.getString(R.string.notify_turn_off_mobile_data), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(WebService.isOnline || screen.requireView().findViewById<CompoundButton>(R.id.swOnOff).isChecked)

        // With no network at all, the reopened screen shows the turn-on-Wi-Fi guide and its button
        // opens the system Wi-Fi settings.
        network(null)
        screen.tap(R.id.imgBack)
        home.tap(R.id.layoutWifi)
        val offline = home.shown<WifiTransferFragment>()
        assertEquals(home.getString(R.string.guild_turn_on_wifi), offline.text(R.id.alertText))
        offline.tap(R.id.btnSetting)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }

    /** The checkbox of the list row showing [name], under [view]. */
    private fun rowCheckbox(view: View, name: String): View? {
        // Children are searched first, so the innermost match wins; a view counts as a row only if
        // it is a direct child of a RecyclerView and its tvTitle equals name.
        if (view !is ViewGroup) return null
        (0 until view.childCount).firstNotNullOfOrNull { rowCheckbox(view.getChildAt(it), name) }?.let { return it }
        val title = view.findViewById<TextView>(R.id.tvTitle)?.text?.toString()
        return if (view.parent is RecyclerView && title == name) view.findViewById(R.id.cbSelected) else null
    }

    /**
     * Titles of the rows the Dropbox list currently holds as children, in layout order; rows that
     * are not laid out are not included.
     */
    private fun rows(screen: Fragment): List<String> {
        val list = screen.requireView().findViewById<ViewGroup>(R.id.rcvDropbox)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    @Test
    fun dropboxSignInUploadOfTheSelectionSortedListAndLogout() {
        File(root, "Download").mkdirs()
        File(root, "Download/small.txt").writeText("1")
        File(root, "Download/big.pdf").writeText("12345")
        val home = AppHost.startToHome().get()
        val mail = "user@example.com"

        // Signing in fills the mail field and the shared SingletonDropboxMail; idle with a
        // condition keeps running until the field shows it.
        home.tap(R.id.layoutDropbox)
        var dropbox = home.shown<DropboxLoginFragment>()
        dropbox.tap(R.id.btnLogin)
        AppHost.idle { dropbox.text(R.id.tvMail) == mail }
        assertEquals(mail, dropbox.text(R.id.tvMail))
        assertEquals(mail, SingletonDropboxMail.getInstance().mail)
        dropbox.tap(R.id.imgBack)

        // Select two recent files, then Copy -> Dropbox.
        home.tap(R.id.tvSeeAllRecently)
        val recent = home.shown<RecentFragment>()
        // Rows load later, so the test waits until a row is bound before tapping any checkbox.
        AppHost.idle { rowCheckbox(recent.requireView(), "big.pdf") != null }
        rowCheckbox(recent.requireView(), "small.txt")!!.tap()
        rowCheckbox(recent.requireView(), "big.pdf")!!.tap()
        AppHost.idle()
        // With a selection, Copy opens a bottom sheet whose Dropbox entry leads to the login
        // screen again, so the fragment is looked up anew; Upload then lists both files in the
        // order they were selected.
        home.tap(R.id.menuCopy)
        home.shown<CopyBottomSheetFragment>().tap(R.id.layoutDropbox)
        dropbox = home.shown<DropboxLoginFragment>()
        home.tap(R.id.menuUpload)
        AppHost.idle { rows(dropbox).size == 2 }
        assertEquals(listOf("small.txt", "big.pdf"), rows(dropbox))

        dropbox.tap(R.id.imgSortCondition)
        val sort = home.shown<SortedDialog>()
        // Sort by size, largest first: big.pdf (5 bytes) moves ahead of small.txt (1 byte).
        listOf(R.id.rbSize, R.id.rbTypeFromBigToSM, R.id.btnOk).forEach { sort.tap(it) }
        AppHost.idle { rows(dropbox).firstOrNull() == "big.pdf" }
        assertEquals(listOf("big.pdf", "small.txt"), rows(dropbox))

        // Logout confirmed in its dialog brings back the login button, hides the mail and empties
        // the stored mail.
        home.tap(R.id.menuLogout)
        home.shown<LogoutDialog>().tap(R.id.btnOk)
        AppHost.idle { dropbox.requireView().findViewById<View>(R.id.btnLogin).isShown }
        assertFalse(dropbox.requireView().findViewById<View>(R.id.tvMail).isShown)
        assertEquals("", SingletonDropboxMail.getInstance().mail)
    }

    @Test
    fun dropboxMoveFromTheFolderBrowserUploadsThenRemovesTheFile() {
        File(root, "a.txt").writeText("A")
        File(root, "b.txt").writeText("B")
        val home = AppHost.startToHome().get()
        // Selecting a.txt in the internal-storage browser and choosing Move, then Dropbox, uploads
        // it and removes the local copy; the idle condition waits for both.
        home.tap(R.id.layoutInternal)
        val browser = home.shown<DetailsFolderFragment>()
        AppHost.idle { rowCheckbox(browser.requireView(), "a.txt") != null }
        rowCheckbox(browser.requireView(), "a.txt")!!.tap()
        AppHost.idle()
        home.tap(R.id.menuMove)
        home.shown<CopyBottomSheetFragment>().tap(R.id.layoutDropbox)
        val dropbox = home.shown<DropboxLoginFragment>()
        dropbox.tap(R.id.btnLogin)
        AppHost.idle { dropbox.text(R.id.tvMail).isNotEmpty() }
        home.tap(R.id.menuUpload)
        AppHost.idle { rows(dropbox).isNotEmpty() && !File(root, "a.txt").exists() }
        assertEquals(listOf("a.txt"), rows(dropbox))
        assertFalse(File(root, "a.txt").exists())

        // Back in the browser, the list no longer shows a.txt but still shows b.txt.
        dropbox.tap(R.id.imgBack)
        AppHost.idle { rowCheckbox(browser.requireView(), "a.txt") == null }
        assertNull(rowCheckbox(browser.requireView(), "a.txt"))
        assertNotNull(rowCheckbox(browser.requireView(), "b.txt"))
    }
}
