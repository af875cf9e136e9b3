/*
 * Toasts the message_fail string resolved from the activity itself, so it needs no fragment
 * reference.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast

internal class ToastFail(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }
}
