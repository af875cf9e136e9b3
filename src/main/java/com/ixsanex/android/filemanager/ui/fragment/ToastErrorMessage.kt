/*
 * Shows the given message as a toast on the activity and does nothing when the message is null.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast

class ToastErrorMessage(private val  activity: FragmentActivity) : (String?) -> Unit {
    override fun invoke(mess: String?) {
        mess?.let { activity.toast(it) }
    }

}
