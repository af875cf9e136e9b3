/*
 * Takes a path, which it ignores, and dismisses MainActivity's dialog if the activity is one, then
 * the fragment's own dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DetailsFolderCopyDismissDialogAction(
    private val act: FragmentActivity,
    private val fragment: DetailsFolderCopyDialogFragment
) : (String) -> Unit {

    override fun invoke(path: String) {
        act.run { (this as? MainActivity)?.dialog?.dismiss() }
        fragment.dialog?.dismiss()
    }
}
