/*
 * Function object that, when invoked, looks up the fail message through the fragment and shows it
 * as a toast on the activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyFailedWithToastAction(private val activity: MainActivity, private val fragment: DocumentFragment) : () -> Unit {

    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
