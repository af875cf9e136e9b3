/*
 * Reports a failed copy by showing the fragment's failure string as a toast. It leaves the dialog,
 * the selection and the action mode as they are.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyFailCallback(
    private val activity: MainActivity,
    private val fragment: ApkFragment
): ( () -> Unit) {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
