/*
 * Turns the fail message string from the fragment's resources into a toast on MainActivity when
 * this no-argument function object is invoked.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyFailedAction(private val activity: MainActivity, private val fragment: DocumentFragment) :
    () -> Unit {

    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
