/*
 * A no-argument callback that casts the activity to MainActivity and shows its loading dialog
 * through dialogLoading.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingFavorite(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
