/*
 * Shows the compression error message as a toast; a null message shows nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.extention.toast

class ZipErrorToast(private val activity: FragmentActivity)
    : Function1<String?, Unit> {

    override fun invoke(message: String?) {
        message?.let { activity.toast(it) }
    }
}
