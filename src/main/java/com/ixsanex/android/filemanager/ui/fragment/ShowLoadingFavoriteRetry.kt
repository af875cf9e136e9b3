/*
 * A no-argument callback whose body matches ShowLoadingFavorite: it shows MainActivity's loading
 * dialog through dialogLoading.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingFavoriteRetry(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
