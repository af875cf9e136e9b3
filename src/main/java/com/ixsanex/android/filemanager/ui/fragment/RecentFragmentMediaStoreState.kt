/*
 * Extension on RecentFragment that turns each media store event from the main view model into the
 * matching insert, update or remove on the fragment's own view model.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MediaStoreState

internal suspend fun RecentFragment.collectMediaStoreState() {
    mainViewModel.mediaStoreStateFlow.collect {
        when (it) {
            is MediaStoreState.NOTHING -> return@collect
            is MediaStoreState.INSERT -> {
                viewModel.insertMediaStore()
                // Each handled event clears the shared state afterwards, while NOTHING returns
                // without clearing it.
                mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.UPDATE -> {
                viewModel.updateMediaStore()
                mainViewModel.clearMediaStoreState()
            }
            is MediaStoreState.DELETE -> {
                viewModel.removeMediaStore()
                mainViewModel.clearMediaStoreState()
            }
        }
    }
}
