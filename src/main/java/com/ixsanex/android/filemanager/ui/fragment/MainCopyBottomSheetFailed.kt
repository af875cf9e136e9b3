/*
 * Failure callback for a copy from the main screen: it dismisses the activity's dialog when one is
 * set, then shows the failure toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class MainCopyBottomSheetFailed(
    private val activity: MainActivity,
    private val fragment: MainFragment
)
    : Function0<Unit> {
    override fun invoke() {
        activity.dialog?.dismiss()
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
