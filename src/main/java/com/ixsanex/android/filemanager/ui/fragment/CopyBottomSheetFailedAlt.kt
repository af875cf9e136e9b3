/*
 * Zero-argument callback that resolves message_fail through the fragment and shows it as a toast
 * on the main activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyBottomSheetFailedAlt(
    private val activity: MainActivity,
    private val fragment: AnalyticsFragment
) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
