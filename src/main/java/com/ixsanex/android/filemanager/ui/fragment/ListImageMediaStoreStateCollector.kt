/*
 * Applies media-store change states to the image list's view model, resetting the shared state
 * after each INSERT, UPDATE or DELETE; UPDATE only resets.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MediaStoreState

import kotlinx.coroutines.flow.FlowCollector

class ListImageMediaStoreStateCollector(private val fragment: ListImageFragment) :
    FlowCollector<MediaStoreState> {
    override suspend fun emit(value: MediaStoreState) {
        when (value) {
            is MediaStoreState.INSERT -> {
                // The list's viewModel is updated before mainViewModel's state is cleared.
                fragment.viewModel.insertMediaStore()
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.UPDATE -> {
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.DELETE -> {
                fragment.viewModel.removeMediaStore()
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.NOTHING -> {
               //Nothing to do
            }
        }
    }
}
