package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter

/**
 * Observes the `showRecently` flow and updates the `menuGroupAdapter` accordingly.
 *
 * @param menuGroupAdapter The adapter for the menu group.
 */
suspend fun MainFragment.observeShowRecently(menuGroupAdapter: MenuGroupAdapter) {

    // Suspends for as long as the flow emits; every value, true or false, also resets the data
    // source.
    dataViewModel.isShowRecently().collect {
        menuGroupAdapter.notifyTitleRecent(it)// Update the menu group adapter
        dataViewModel.dataSource = dataViewModel.sourceAllFile // Update the data source
    }
}
