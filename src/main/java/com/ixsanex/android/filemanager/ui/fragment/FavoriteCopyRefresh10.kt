package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function to refresh certain aspects related to copying favorite files.
 *
 * @param fragment The main fragment instance.
 * @param activity The main activity context.
 */
class FavoriteCopyRefresh10(
    private val fragment: MainFragment,
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Refreshes MediaStore before dismissing the dialog; FavoriteCopyRefresh11 clears file state
     * first. A null dialog skips the dismiss.
     */
    override fun invoke() {
        fragment.listPositionSelected.clear()
        fragment.mainViewModel.refreshMediaStore()
        activity.dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.favoriteAdapter.multiSelect(false)
    }
}
