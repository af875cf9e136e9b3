/*
 * Receives the file-operation states for the image list and logs each under the fragment's tag;
 * only ERROR acts, resetting the shared view model's file state and data, while PREPARE does
 * nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class ListImageFileStateCollector(private val fragment: ListImageFragment) :
    FlowCollector<FileState> {
    override suspend fun emit(value: FileState) {
        Timber.d("TAG345 vao flow")
        when (value) {
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")

            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")

            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                // ERROR is the only case that resets; after SUCCESS the state and data stay until
                // something else clears them.
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()

            }
            is FileState.PREPARE -> {

            }
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")

            }
        }
    }
}
