/*
 * Shows the message_fail string as a toast on the activity when a copy fails, with the fragment
 * supplying the string resource lookup.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CopyFailToast2(
    private val activity: MainActivity,
    private val fragment: DetailsFolderFragment
) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
