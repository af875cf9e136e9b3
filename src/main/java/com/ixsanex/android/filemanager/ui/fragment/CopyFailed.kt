/*
 * Called when a copy fails: it closes the activity's dialog, if any, and shows the fragment's
 * message_fail string as a toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyFailed(
    private val activity: MainActivity,
    private val audioFragment: AudioFragment
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        // The text is read from the fragment's resources through getString.
        activity.toast(audioFragment.getString(R.string.message_fail))
    }
}
