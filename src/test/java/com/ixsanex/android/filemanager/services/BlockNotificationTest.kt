/*
 * Checks the notification listener service under Robolectric. A posted notification must be stored
 * as a row in the app database and deleted again when it is removed. A notification from a package
 * listed in the block table must be cancelled. The service, its shadow and the database are built
 * for each test-class instance, and the tables are emptied before each test so rows left by one
 * test cannot satisfy another test's checks. The stored rows can appear after the call returns, so
 * every check polls through waitUntil instead of asserting at once.
 */
package com.ixsanex.android.filemanager.services

import android.app.Notification
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.data.database.AppDatabase
import com.ixsanex.android.filemanager.data.model.entity.AppBlock
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService

@RunWith(RobolectricTestRunner::class)
class BlockNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = AppDatabase.getInstance(app)
    private val service = Robolectric.buildService(BlockNotification::class.java).create().get()
    /**
     * The shadow places notifications in the service's active list, so activeNotifications returns
     * them and a cancel by the service drops them from it.
     */
    private val shadow = Shadow.extract<ShadowNotificationListenerService>(service)

    @Before
    fun emptyTables() {
        database.clearAllTables()
    }

    private fun notification(title: String, text: String): Notification =
        Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).build()

    /**
     * Runs the check every 20 ms and throws an AssertionError once 5000 ms pass without it
     * holding; a check that is already true returns at once, with no sleep.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    /**
     * first() takes one snapshot of the flow, and runBlocking holds the test thread until the
     * query answers.
     */
    private fun messages(): List<MessageNotifi> = runBlocking { database.messageNotification.all.first() }

    @Test
    fun postedNotificationIsStoredAndItsRemovalDeletesIt() {
        // The shadow returns the key it gives to package "com.example.chat" with id 7, and the
        // status bar notification handed to the service is found by that key.
        val key = shadow.addActiveNotification("com.example.chat", 7, notification("Ann", "See you at 5"))
        val sbn = service.activeNotifications.single { it.key == key }

        service.onNotificationPosted(sbn)
        waitUntil { messages().isNotEmpty() }
        val row = messages().single()
        assertEquals("com.example.chat", row.packageName)
        assertEquals("Ann", row.title)
        assertEquals("See you at 5", row.content)
        assertEquals(key, row.keyNotification)
        assertTrue("a package not blocked keeps its notification", service.activeNotifications.any { it.key == key })

        // After removal the stored row must go; the wait fails after five seconds if it stays.
        service.onNotificationRemoved(sbn)
        waitUntil { messages().isEmpty() }
    }

    @Test
    fun notificationFromBlockedPackageIsCancelled() {
        // The block is written through the app's repository before posting, so the service can
        // find the package blocked when it checks.
        runBlocking { Application.repository.insertAppBlock(AppBlock("com.example.ads")) }
        val key = shadow.addActiveNotification("com.example.ads", 1, notification("Sale", "50% off"))

        service.onNotificationPosted(service.activeNotifications.single { it.key == key })
        // Passes once the service has cancelled the notification, which drops it from the shadow's
        // active list.
        waitUntil { service.activeNotifications.none { it.key == key } }
    }
}
