/*
 * Mirrors status-bar notifications into a local database table and cancels those whose package
 * appears in a block table. When the listener connects, it clears the table and reloads every
 * active notification. Each newly posted notification is stored and checked against the block
 * list, and each removal deletes matching rows by package and text. An EventBus subscription
 * receives lists of stored entries, cancels each one by its key and deletes its row. All database
 * work runs in GlobalScope on the IO dispatcher, so writes from different callbacks are not
 * ordered relative to each other.
 */
package com.ixsanex.android.filemanager.services

import android.content.pm.PackageManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import com.ixsanex.android.filemanager.data.database.AppDatabase
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlockNotification : NotificationListenerService() {
    /**
     * Set in onCreate. Every database call below goes through a ?. chain, so it is skipped while
     * this is still null.
     */
    var database: AppDatabase? = null
    override fun onCreate() {
        super.onCreate()
        Log.d("TAG999", "onCreate service: ")
        database = AppDatabase.getInstance(this)
        // The check avoids registering twice. onDestroy unregisters under the same check, and
        // onMessageEvent only receives events while registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Log.d("TAG999", "onListenerConnected: ")
        //Get old notification
        GlobalScope.launch(Dispatchers.IO) {
            // Clearing first makes the table match what is in the status bar now, instead of
            // adding to rows left from before this connection.
            database?.messageNotification?.clearAll()
            val activeNotifications = activeNotifications
            for (notification in activeNotifications) {
                val packageName = notification.packageName
                val pm = packageManager
                val applicationName: String
                // Falls back to the label "Application" when the package lookup throws
                // NameNotFoundException.
                applicationName = try {
                    pm.getApplicationLabel(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    "Application"
                }

                // Calling toString on a null chain yields the text "null", so a missing extra is
                // caught by comparing with that string. For example, a notification without
                // android.text gives the content "null" and is not stored.
                val title: String = notification.notification?.extras?.get("android.title").toString()
                val content: String = notification.notification?.extras?.get("android.text").toString()
                if (title != "null" && content != "null") {
                    // The row keeps the notification key, so onMessageEvent can later cancel it by
                    // that key.
                    database?.messageNotification?.insert(
                        MessageNotifi(
                            packageName = packageName,
                            content = content,
                            title = title,
                            postTime = notification.postTime,
                            applicationName = applicationName,
                            notificationID = notification.id,
                            keyNotification = notification.key,
                        )
                    )
                }

            }
        }
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Log.d("TAG999", "onListenerDisconnected: ")
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        // The extras are read before the coroutine starts and follow the same "null" string
        // convention.
        val title: String = sbn?.notification?.extras?.get("android.title").toString()
        val content: String = sbn?.notification?.extras?.get("android.text").toString()
        GlobalScope.launch(Dispatchers.IO) {
            // Unlike on connection, empty text also skips storage here. The block check below runs
            // either way.
            if (content != "null" && content.isNotEmpty()) {
                //Check Notification null
                if (title != "null") {
                    val applicationName: String = try {
                        // Uses this service's own package name when sbn is null.
                        val packageName = sbn?.packageName ?: packageName
                        val pm = packageManager
                        pm.getApplicationLabel(pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)).toString()
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        "Application"
                    }
                    // No notificationID is passed, so the entity's default is used. postTime
                    // becomes 0 and the key becomes an empty string when sbn is null.
                    database?.messageNotification?.insert(
                        MessageNotifi(
                            packageName = sbn?.packageName.toString(),
                            content = content,
                            title = title,
                            postTime = sbn?.postTime ?: 0L,
                            applicationName = applicationName,
                            keyNotification = sbn?.key ?: ""
                        )
                    )

                    Log.d("TAG999", "posted: co insert")
                }
            }

            //Check block app
                database?.appBlock?.all?.catch {
                    emit(emptyList())
                }?.firstOrNull()?.let {
                    // The current block list is checked once for this notification's package,
                    // and the notification is cancelled by key when that package is listed.
                    val app = it.firstOrNull { app ->
                        app.packageName == sbn?.packageName
                    }
                    if (app != null) {
                        cancelNotification(sbn?.key)
                    }
                }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        GlobalScope.launch(Dispatchers.IO) {
            val title: String = sbn?.notification?.extras?.get("android.title").toString()
            val content: String = sbn?.notification?.extras?.get("android.text").toString()
            // Rows are matched by package and text, not by key. Every stored row with the same
            // package and text is deleted, and a notification without text matches by the string
            // "null".
            database?.messageNotification?.deleteByPackageAndContent(sbn?.packageName.toString(), content)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAG999", "onDestroy: ")
        // Launched without waiting, so the clear may finish after the service is gone.
        GlobalScope.launch(Dispatchers.IO) {
            database?.messageNotification?.clearAll()
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, and a null list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(input: List<MessageNotifi>?) {
        if (input != null) {
            for (messageNotifi in input) {
                // Cancels the notification by its stored key, and the row is then deleted directly
                // rather than through onNotificationRemoved.
                cancelNotification(messageNotifi.keyNotification)
                try {
                    val notification = activeNotifications.firstOrNull { it.key == messageNotifi.keyNotification }
                    GlobalScope.launch(Dispatchers.IO) {
                        database?.messageNotification?.deleteByPackageAndContent(messageNotifi.packageName, messageNotifi.content)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun checkFacebookNull(keyNull: String?): Boolean {
        // Returns true when the text contains "null" anywhere, and false for a null argument.
        return keyNull?.contains("null") ?: false
    }

}
