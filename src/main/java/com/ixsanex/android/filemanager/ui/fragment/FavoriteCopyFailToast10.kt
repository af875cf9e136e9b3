package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function to display a toast message indicating failure in copying favorite files.
 *
 * @param activity The main activity context.
 * @param fragment The main fragment instance.
 */
class FavoriteCopyFailToast10(
    private val activity: MainActivity,
    private val fragment: MainFragment
) : () -> Unit {
    /**
     * getString goes through the fragment, so it must still be attached, or an
     * IllegalStateException is thrown.
     */
    override fun invoke() {
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
