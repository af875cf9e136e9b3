package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function to show a loading dialog on the main activity.
 *
 * @param activity The main activity context.
 */
class FavoriteSelectLoading(private val activity: FragmentActivity) : () -> Unit {
    /**
     * The host must be a MainActivity; any other activity throws ClassCastException at this cast.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
