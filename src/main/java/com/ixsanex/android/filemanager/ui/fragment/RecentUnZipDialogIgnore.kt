/*
 * Stateless object that accepts the dialog's path argument and does nothing with it.
 */
package com.ixsanex.android.filemanager.ui.fragment

object RecentUnZipDialogIgnore : (String) -> Unit {
    override fun invoke(path: String) {
        // Nothing
    }
}
