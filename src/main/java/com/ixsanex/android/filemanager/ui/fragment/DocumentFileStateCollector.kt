package com.ixsanex.android.filemanager.ui.fragment

import android.view.View
import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Reacts to file-operation states on the document screen by logging each one. SUCCESS reloads the
 * document list. Both SUCCESS and ERROR clear the shared file state and selection, then show the
 * progress bar for four seconds.
 */
class DocumentFileStateCollector(private val fragment: DocumentFragment) : FlowCollector<FileState> {

    override suspend fun emit(fileState: FileState) {
        when (fileState) {
            is FileState.START -> Timber.tag(fragment.myTag).d("FileState.START")
            is FileState.PREPARE -> Timber.tag(fragment.myTag).d("FileState.PREPARE")
            is FileState.LOADING -> Timber.tag(fragment.myTag).d("FileState.LOADING")
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.viewModel.getListFileDocument()
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                fragment.binding.progressBar.visibility = View.VISIBLE
                // emit does not return for 4000 ms, so the next state is not handled until the bar
                // is hidden again.
                delay(4000)
                fragment.binding.progressBar.visibility = View.GONE
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                fragment.binding.progressBar.visibility = View.VISIBLE
                // The same four-second display follows an error, even though nothing is reloaded.
                delay(4000)
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
    }
}
