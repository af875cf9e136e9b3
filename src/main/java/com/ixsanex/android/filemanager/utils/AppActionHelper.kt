/*
 * Opens an email composer, a share chooser carrying the app's store page, or the app's store page
 * itself. Any Context can start these because every intent gets the new-task flag.
 */
package com.ixsanex.android.filemanager.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixsanex.android.filemanager.R

/** The drawer's and settings' contact, share-the-app and rate items. */
object AppActionHelper {

    private fun storeLink(context: Context) =
        "https://play.google.com/store/apps/details?id=${context.packageName}"

    /**
     * FLAG_ACTIVITY_NEW_TASK lets these intents start from a context that is not an activity, such
     * as the application.
     */
    private fun Context.start(intent: Intent) =
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    fun openMail(context: Context) {
        // The mailto: URI has no address, so the recipient is left empty. Only the subject is
        // filled, with the app name.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        context.start(Intent.createChooser(intent, context.getString(R.string.app_name)))
    }

    fun share(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, storeLink(context))
        context.start(Intent.createChooser(intent, context.getString(R.string.app_name)))
    }

    /** The store app's page for this app, or the store's web page when no store app is there. */
    fun openRate(context: Context) {
        // When no app handles the market scheme, startActivity throws ActivityNotFoundException
        // and the web page opens instead. A failure of that second start reaches the caller.
        try {
            context.start(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            context.start(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))))
        }
    }
}
