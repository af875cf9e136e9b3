/*
 * Toasts the app's message_fail string resource, which is looked up from the activity each time
 * this runs.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast

class ToastMessageFail(private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }

}
