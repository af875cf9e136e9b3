/*
 * Applies MediaStore change notices to the video list. Inserts and deletes go to the video view
 * model. Every handled notice is then followed by a reset of the shared media-store state.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MediaStoreState
import kotlinx.coroutines.flow.FlowCollector

internal class VideoMediaStoreStateCollector(private val fragment: VideoFragment) :
    FlowCollector<MediaStoreState> {
    override suspend fun emit(value: MediaStoreState) {
        // Every state except NOTHING ends with clearMediaStoreState. UPDATE only resets and makes
        // no viewModel call.
        when (value) {
            is MediaStoreState.NOTHING -> {
            }
            is MediaStoreState.INSERT -> {
                // The view model call comes before the reset, so the insert starts while the
                // shared state still reads INSERT.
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
