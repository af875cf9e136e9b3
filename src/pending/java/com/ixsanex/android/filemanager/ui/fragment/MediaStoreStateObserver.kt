package com.ixsanex.android.filemanager.ui.fragment

/**
 * Suspends while mediaStoreStateFlow emits, passing each value to MediaStoreStateCollector.
 */
internal suspend fun observeMediaStoreState(fragment: VideoFragment) {
    fragment.mainViewModel.mediaStoreStateFlow.collect(
        MediaStoreStateCollector(
            fragment
        )
    )
}
