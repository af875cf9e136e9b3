/*
 * Video-screen copy failure callback: it shows the failure toast only; unlike the other copy-fail
 * callbacks here, it does not dismiss any dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class VideoCopyBottomSheetFailToast(
    private val activity: MainActivity,
    private val fragment: VideoFragment
) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
