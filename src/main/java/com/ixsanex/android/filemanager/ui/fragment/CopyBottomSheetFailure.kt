/*
 * Failure callback that shows the fragment's failure message as a toast through the main activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyBottomSheetFailure(
    private val activity: MainActivity,
    private val fragment: ListImageFragment
) : () -> Unit {
    override fun invoke() {
        // The text is resolved through the fragment, so the fragment must still be attached when
        // this runs.
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
