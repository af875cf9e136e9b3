/*
 * Callback that only closes MainActivity's dialog, if one is set. It leaves the selection and the
 * view model state untouched.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipSelectDismissDialog(private val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        (activity as MainActivity).run {
            dialog?.dismiss()
        }
    }
}
