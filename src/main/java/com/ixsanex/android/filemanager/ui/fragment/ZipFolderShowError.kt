/*
 * Error callback that shows the given message as a toast; a null message shows nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.extention.toast

internal class ZipFolderShowError(private val activity: FragmentActivity) : ((String?) -> Unit) {
    override fun invoke(message: String?) {
        message?.let {
            activity.toast(it)
        }
    }
}
