/*
 * Shows MainActivity's loading dialog for a favorite action; the activity given must be a
 * MainActivity, or the cast fails.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteLoading(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
