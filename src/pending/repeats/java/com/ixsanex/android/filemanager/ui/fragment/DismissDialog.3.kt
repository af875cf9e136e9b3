/*
 * Dismisses the MainActivity dialog if one is set and skips quietly when the dialog is null.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DismissDialog(private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }

}
