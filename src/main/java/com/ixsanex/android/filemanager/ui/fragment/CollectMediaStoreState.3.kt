package com.ixsanex.android.filemanager.ui.fragment

/**
 * Suspends while the flow is collected, passing each media-store state to
 * MainMediaStoreStateCollector.
 */
suspend fun MainFragment.collectMediaStoreState() {
    mainViewModel.mediaStoreStateFlow.collect(
        MainMediaStoreStateCollector(
            this
        )
    )
}
