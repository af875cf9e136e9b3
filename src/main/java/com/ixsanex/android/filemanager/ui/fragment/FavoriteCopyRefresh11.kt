package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function to refresh certain aspects related to copying favorite files.
 *
 * @param fragment The main fragment instance.
 * @param activity The main activity context.
 */
class FavoriteCopyRefresh11(
    private val fragment: MainFragment,
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Same steps as FavoriteCopyRefresh10 in a different order: file state is cleared before the
     * MediaStore refresh, and the dialog closes later.
     */
    override fun invoke() {
        fragment.listPositionSelected.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.refreshMediaStore()
        fragment.mainViewModel.clearData()
        // A null dialog is skipped, so the remaining cleanup still runs.
        activity.dialog?.dismiss()
        fragment.favoriteAdapter.multiSelect(false)
    }
}
