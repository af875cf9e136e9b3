/*
 * A no-argument callback that, when invoked, shows the failure message as a toast. The text comes
 * from the fragment's resources and the activity displays it.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CopyBottomSheetFailureToast(
    private val activity: MainActivity,
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
