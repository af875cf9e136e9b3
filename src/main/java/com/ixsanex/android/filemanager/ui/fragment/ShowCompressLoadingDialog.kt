/*
 * Shows the MainActivity loading dialog for compressFile, and throws ClassCastException for any
 * other activity type.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowCompressLoadingDialog(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
