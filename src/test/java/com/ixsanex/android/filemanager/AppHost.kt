package com.ixsanex.android.filemanager

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.ixsanex.android.filemanager.data.database.AppDatabase
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.activities.StartViewActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

/**
 * The host's part of the app's start, as a phone gives it: all-files access granted, the media
 * provider and the Dropbox servers reachable. Then the manifest's launcher is started and followed
 * as the user taps through it.
 */
object AppHost {
    const val DISK_BLOCKS = 4 * 1024 * 1024

    fun prepare() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // The primary external volume is the one the storage directory lies on, as on a phone.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        // The public folders (Download, ...) lie in the storage directory, as on a phone.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // A phone's disk: 16 GiB, a quarter of it free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), DISK_BLOCKS, DISK_BLOCKS / 4, DISK_BLOCKS / 4)
        MediaStoreHost.register()
        // Each test is a new launch of the app's process: FileProvider's roots are read again for
        // this test's storage directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // ... and a fresh install's database, which the process-wide instance would otherwise carry over.
        AppDatabase.getInstance(app).clearAllTables()
        DropboxHost.start()
    }

    /** The manifest's launcher activity, started with the launcher intent (plus any extras). */
    fun launch(extras: Intent? = null): ActivityController<StartViewActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no launcher activity")
        extras?.let { launcher.putExtras(it) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<StartViewActivity>
        return Robolectric.buildActivity(type, launcher).setup()
    }

    /** Follows the activity that [from] started, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        idle()
        val next = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(next.component?.className == type.name) { "started ${next.component}" }
        return Robolectric.buildActivity(type, next).setup()
    }

    /** Launcher, start button, then the home screen. */
    fun startToHome(extras: Intent? = null): ActivityController<MainActivity> {
        val start = launch(extras).get()
        start.findViewById<View>(R.id.btnStart).performClick()
        return follow(start, MainActivity::class.java).also { idle() }
    }

    /** Runs the main looper until the app's background work has posted its results. */
    fun idle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The texts a user sees: every shown TextView's text, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
