package com.ixsanex.android.filemanager.ui.fragment

/**
 * Suspends while the flow is collected, passing each media-store state to
 * MediaStoreStateCollector.
 */
suspend fun MainFragment.collectMediaStoreState() {
    mainViewModel.mediaStoreStateFlow.collect(
        MediaStoreStateCollector(
            this
        )
    )
}
