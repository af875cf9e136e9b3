/*
 * Loading callback that casts the activity to MainActivity and shows its loading dialog; any other
 * activity type throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipFolderShowLoading(private val activity: FragmentActivity) : (() -> Unit) {

    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
