/*
 * Suspends while collecting the language flow, passing each value to a MenuLanguageCollector bound
 * to the given adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter

suspend fun MainFragment.collectMenuLanguage(menuGroupAdapter: MenuGroupAdapter) {
    dataViewModel.language.collect(
        MenuLanguageCollector(
            menuGroupAdapter
        )
    )
}
