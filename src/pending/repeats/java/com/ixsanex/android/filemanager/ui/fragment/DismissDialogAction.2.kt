/*
 * Closes the current MainActivity dialog if one is set. When the dialog is null, nothing happens.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissDialogAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        ((activity as MainActivity).dialog)?.dismiss()
    }
}
