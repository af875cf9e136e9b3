/*
 * Closes the main activity's current dialog if there is one. The host must be a MainActivity, or
 * the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DismissDialogCallback(
    private val activity: FragmentActivity
): (() -> Unit) {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
