package com.ixsanex.android.filemanager.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import timber.log.Timber

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shows the dialog unless it is already shown or the activity is finishing. */
fun showDialog(context: Context, dialog: DialogFragment, fragmentManager: FragmentManager) {
    if ((context as? Activity)?.isFinishing == true || dialog.isAdded) return
    dialog.show(fragmentManager, dialog.javaClass.simpleName)
}

fun FragmentActivity.showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) =
    showDialog(this, dialog, fragmentManager)

fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

/** Analytics hook: records which screen or button the user opened. */
fun Context.logEvent(name: String) = Timber.tag("logEvent").d(name)
