/*
 * Shows a toast with the fail message string, looked up through the fragment's resources, on the
 * activity whenever this no-argument callback is invoked.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyBottomSheetFailToast10(
    private val activity: MainActivity,
    private val fragment: ZipFragment
) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }

}
