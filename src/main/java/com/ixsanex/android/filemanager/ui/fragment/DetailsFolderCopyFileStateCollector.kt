/*
 * Drives the progress dialog and folder navigation in the folder-copy dialog from file-operation
 * states. START closes a dialog left showing. ERROR clears the shared state and closes the dialog.
 * PREPARE opens the target folder. LOADING shows the dialog and fills in the progress. SUCCESS
 * reloads the folder stored in SingletonPath. currentProgress is an IntRef owned by the caller, so
 * its count survives from one emission to the next.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class DetailsFolderCopyFileStateCollector(
    private val fragment: DetailsFolderCopyDialogFragment,
    private val dialog: Dialog,
    private val currentProgress: Ref.IntRef
) : FlowCollector<FileState> {

    override suspend fun emit(state: FileState) {
        when (state) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
                Timber.tag(fragment.myTag).d("dialog show: ${dialog.isShowing}")
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                dialog.dismiss()
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
                // An empty path skips navigation. If convertToFileApp returns null, the stack,
                // title and stored path all stay unchanged.
                if (state.path.isNotEmpty()) {
                    val app = File(state.path).convertToFileApp()
                    app?.also {
                        fragment.viewModel.addFolderToStack(it)
                        fragment.binding.apply {
                            toolbar.tvTitle.text = it.name
                            // SUCCESS later reads this stored path back to reload the folder.
                            SingletonPath.getInstance().setPath(state.path)
                        }
                    }
                }
            }
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
                dialog.show()

                // The loop runs to completion without suspending. Starting from 0, it sets the
                // progress values 0 to 99, leaves "99%" as the text and ends with element at 100.
                // A later LOADING therefore skips the loop unless the caller resets the counter.
                // Both findViewById casts throw if the dialog layout lacks those ids.
                while (currentProgress.element <= 99) {
                    val progress = currentProgress.element
                    (dialog.findViewById<View>(R.id.progressBar) as ProgressBar).apply {
                        setProgress(progress)
                    }
                    (dialog.findViewById<View>(R.id.tvProgressPercent) as TextView).apply {
                        text = "${currentProgress.element}%"
                    }
                    currentProgress.element += 1
                }
            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.viewModel.getAllFileFromFolder(SingletonPath.getInstance().getPath())
            }
        }
    }
}
