/*
 * Shows a toast with the message_fail string resource; it works with any FragmentActivity because
 * it needs no MainActivity cast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast

class ToastMessageFailed(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }
}
