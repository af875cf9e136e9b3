/*
 * Forwards media-store change states to the shared view model for the main screen, then resets the
 * state; each state is logged first and NOTHING is ignored.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.util.Log
import com.ixsanex.android.filemanager.data.model.response.MediaStoreState
import com.ixsanex.android.filemanager.data.model.response.RecentlyScreen
import kotlinx.coroutines.flow.FlowCollector

class MainMediaStoreStateCollector(
    private val fragment: MainFragment,
) : FlowCollector<MediaStoreState> {
    override suspend fun emit(state: MediaStoreState) {
        Log.d("TAG987", "initMediaStoreState: $state")
        when (state) {
            MediaStoreState.NOTHING -> {
            }
            is MediaStoreState.INSERT -> {
                // Each handled state passes RecentlyScreen.Main and is followed by
                // clearMediaStoreState, in that order.
                fragment.mainViewModel.insertMediaStore(RecentlyScreen.Main)
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.UPDATE -> {
                fragment.mainViewModel.updateMediaStore(RecentlyScreen.Main)
                fragment.mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.DELETE -> {
                fragment.mainViewModel.removeMediaStore(RecentlyScreen.Main)
                fragment.mainViewModel.clearMediaStoreState()
            }
        }
    }
}
