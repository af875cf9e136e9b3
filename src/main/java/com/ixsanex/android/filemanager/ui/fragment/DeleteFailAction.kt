package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteFailAction(
    private val activity: MainActivity,
    private val fragment: RecentFragment
) : () -> Unit {

    /**
     * Only shows a toast. Unlike RecentFragmentCopyFailAction, it leaves any open dialog showing.
     */
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
