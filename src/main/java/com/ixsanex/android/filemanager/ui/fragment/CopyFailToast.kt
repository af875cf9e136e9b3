/*
 * Runs when a copy fails and shows the message_fail string as a toast, resolving the text through
 * the fragment and raising it on the activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CopyFailToast(
    private val activity: MainActivity,
    private val fragment: DetailsFolderFragment
) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
