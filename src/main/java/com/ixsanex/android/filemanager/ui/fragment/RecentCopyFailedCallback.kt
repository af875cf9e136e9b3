/*
 * Failure callback for a copy: it dismisses the activity's current dialog, then toasts the failure
 * message from the fragment's string resources.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RecentCopyFailedCallback (private val activity: MainActivity, private val mainFragment:MainFragment): () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        activity.toast(mainFragment.getString(R.string.message_fail))
    }

}
