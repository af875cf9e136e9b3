/*
 * A no-argument callback that shows the failure message as a toast. It reads the string from the
 * activity itself rather than from a fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast

internal class FavoriteFailureToast(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.toast(activity.getString(R.string.message_fail))
    }
}
