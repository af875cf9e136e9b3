/*
 * Suspends while collecting each media store state from the view model into a collector bound to
 * this fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

suspend fun collectMediaStoreState(fragment: ListImageFragment) {
    fragment.mainViewModel.mediaStoreStateFlow.collect(ListImageMediaStoreStateCollector(fragment))
}
