/*
 * Failure callback that shows the message_fail string resource as a toast through the activity's
 * toast extension.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast

internal class ZipSelectShowFailToast(private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }
}
