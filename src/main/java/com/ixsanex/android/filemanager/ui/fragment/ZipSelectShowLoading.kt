/*
 * Callback that shows MainActivity's loading dialog and throws if the activity is another type.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipSelectShowLoading(private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
