/*
 * Reports a failed copy: it dismisses the activity's dialog, then shows the fail message as a
 * toast, resolving the string through the fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyFailAction(
    private val activity: MainActivity,
    private val fragment: RecentFileByDateFragment
) : () -> Unit {

    override fun invoke() {
        activity.dialog?.dismiss()
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
