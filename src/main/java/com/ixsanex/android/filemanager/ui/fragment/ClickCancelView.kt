package com.ixsanex.android.filemanager.ui.fragment

/**
 * Ends the selection in the home screen's favourites row: checkboxes off, the selected positions
 * and the shared selection cleared.
 */
fun MainFragment.clickCancelView() {
    favoriteAdapter.multiSelect(false)
    listPositionSelected.clear()
    mainViewModel.clearData()
}
