/*
 * Suspends while handing each media store state from the main view model to
 * MediaStoreStateCollector.
 */
package com.ixsanex.android.filemanager.ui.fragment

private suspend fun AudioFragment.collectMediaStoreState() {
    mainViewModel.mediaStoreStateFlow.collect(
        MediaStoreStateCollector(
            this
        )
    )
}
