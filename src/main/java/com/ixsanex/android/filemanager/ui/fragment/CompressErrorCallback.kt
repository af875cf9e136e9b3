/*
 * Shows the received error text as a toast; a null error shows nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast

class CompressErrorCallback(private val activity: FragmentActivity): (String?) -> Unit {

    override fun invoke(error: String?) {
        error?.let { activity.toast(it) }
    }
}
