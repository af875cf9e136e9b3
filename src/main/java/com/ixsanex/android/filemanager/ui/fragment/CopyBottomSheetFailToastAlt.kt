/*
 * Shows the message_fail string resource as a toast on the main activity. The text is looked up
 * through the fragment's getString, so the fragment needs a context when this runs.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyBottomSheetFailToastAlt(private val activity: MainActivity, private val fragment: FavoriteFragment) : () -> Unit {
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
