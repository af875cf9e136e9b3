/*
 * Shows the message_fail string as a toast, and works with any FragmentActivity because nothing is
 * cast to MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast

internal class ToastFailAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }
}
