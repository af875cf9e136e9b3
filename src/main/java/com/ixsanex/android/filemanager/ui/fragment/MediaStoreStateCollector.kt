/*
 * Handles each media store change that the main view model announces. INSERT and DELETE are
 * forwarded to the fragment's own view model, and UPDATE needs no local work. Every state except
 * NOTHING is reset in the main view model afterwards, so the same change is not handled twice.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MediaStoreState
import kotlinx.coroutines.flow.FlowCollector

internal class MediaStoreStateCollector(private val fragment: AudioFragment) :
    FlowCollector<MediaStoreState> {

    override suspend fun emit(mediaStoreState: MediaStoreState) {
        when (mediaStoreState) {
            is MediaStoreState.NOTHING -> {

            }
            is MediaStoreState.INSERT -> {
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
        }
    }
}
