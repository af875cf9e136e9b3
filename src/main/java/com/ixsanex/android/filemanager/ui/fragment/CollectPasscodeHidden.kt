/*
 * Suspends while collecting the passcodeHidden flow, handing each string to a MenuHiddenCollector
 * for the given adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter

suspend fun MainFragment.collectPasscodeHidden(menuGroupAdapter: MenuGroupAdapter) {
    dataViewModel.passcodeHidden.collect(
        MenuHiddenCollector(
            menuGroupAdapter
        )
    )
}
