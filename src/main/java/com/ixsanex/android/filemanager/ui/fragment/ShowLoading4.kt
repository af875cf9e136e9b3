/*
 * Opens the loading dialog on MainActivity; passing any other FragmentActivity makes the cast fail
 * at invoke time.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoading4(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
