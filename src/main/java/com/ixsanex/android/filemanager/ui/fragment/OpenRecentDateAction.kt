/*
 * Opens a RecentFileByDateFragment built from the title, the first file's modification date and
 * the size, and adds it through MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class OpenRecentDateAction(private val activity: FragmentActivity) :
    (String, List<FileApp>, Int) -> Unit {

    override fun invoke(title: String, list: List<FileApp>, size: Int) {
        // first() throws NoSuchElementException on an empty list, so the list must hold at least
        // one file.
        val app = list.first()
        val dateModified = app?.dateModified ?: 0L
        val fragment = RecentFileByDateFragment.onSetupView(
            title, dateModified, size
        )
        (activity as MainActivity).addFragment(fragment)
    }
}
