package com.ixsanex.android.filemanager.ui.fragment

/**
 * Suspends while mediaStoreStateFlow emits, passing each value to VideoMediaStoreStateCollector.
 */
internal suspend fun observeMediaStoreState(fragment: VideoFragment) {
    fragment.mainViewModel.mediaStoreStateFlow.collect(
        VideoMediaStoreStateCollector(
            fragment
        )
    )
}
