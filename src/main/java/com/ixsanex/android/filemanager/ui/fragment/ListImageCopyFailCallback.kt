/*
 * Runs when a copy from the image list fails: it closes the activity's dialog, if one is set, and
 * shows a failure toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ListImageCopyFailCallback(
    val activity: MainActivity,
    val fragment: ListImageFragment
) : () -> Unit {
    override fun invoke() {
        activity.dialog?.dismiss()
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
