/*
 * Reacts to file-operation states on the zip screen: every state is logged; SUCCESS reloads the
 * zip list, and then both SUCCESS and ERROR reset the shared state and show the progress bar for
 * four seconds.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.View
import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ZipFileStateCollector(private val fragment: ZipFragment) : FlowCollector<FileState> {
    override suspend fun emit(value: FileState) {
        when (value) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.viewModel.getListFileZip()
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                // Setting visibility touches the view, so this collector has to run on the main
                // thread.
                fragment.binding.progressBar.visibility = View.VISIBLE
                // delay suspends emit, so this collector handles no other state for these 4000 ms;
                // the bar is then hidden whether or not the reload has ended.
                delay(4000L)
                fragment.binding.progressBar.visibility = View.GONE
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                fragment.binding.progressBar.visibility = View.VISIBLE
                delay(4000L)
                fragment.binding.progressBar.visibility = View.GONE
            }
            else -> {
            }
        }
    }

}
