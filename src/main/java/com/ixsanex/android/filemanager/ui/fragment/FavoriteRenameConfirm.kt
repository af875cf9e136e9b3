/*
 * A callback for rename input that does nothing unless validate is true. When it is true, it asks
 * the view model to apply the new name, along with a loading step and two follow-ups.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

internal class FavoriteRenameConfirm(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {
    override fun invoke(validate: Boolean, name: String) {
        if (validate) {
            // position goes only to FavoriteRenameDismiss, which uses it to update that adapter
            // row.
            fragment.mainViewModel.setName(
                name,
                ShowLoadingRename(activity),
                FavoriteRenameDismiss(fragment, activity, name, position),
                FavoriteRenameDismissThenClear(activity, fragment)
            )
        }
    }
}
