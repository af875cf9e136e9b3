/*
 * A no-argument callback that toasts the generic failure message on the activity, taking the text
 * from the fragment's resources.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class AudioCopyBottomSheetFailToast(
    private val activity: MainActivity,
    private val fragment: AudioFragment
) : () -> Unit {

    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))


    }
}
