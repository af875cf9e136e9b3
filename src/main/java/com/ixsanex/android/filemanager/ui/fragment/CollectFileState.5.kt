/*
 * Drives the file-operation progress dialog from the main view model's file state flow. START
 * dismisses a dialog still showing, PREPARE opens the target folder, and LOADING shows the dialog
 * and steps the counter. SUCCESS and ERROR both clear the main view model's state and data and
 * dismiss the dialog, but only SUCCESS reloads the listing. The counter is one IntRef object
 * passed in by the caller, so its value carries over between emissions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import timber.log.Timber

private suspend fun DetailsFolderFragment.collectFileState(dialog: Dialog, currentProgress: Ref.IntRef) {
    mainViewModel.fileStateFlow.collect {

        when(it){
            is FileState.START -> {
                Timber.tag(myTag).d("FileState.START")
                Timber.tag(myTag).d("dialog show: ${dialog.isShowing}")
                if (dialog.isShowing){
                    dialog.dismiss()
                }
            }
            is FileState.PREPARE -> {
                Timber.tag(myTag).d("FileState.PREPARE")
                // An empty path means there is no target folder, so the stack and title stay
                // unchanged.
                if (it.path.isNotEmpty()){
                    val fileApps: FileApp? = File(it.path).convertToFileApp()
                    // When conversion yields null, nothing is pushed or stored.
                    if (fileApps!=null){
                        viewModel.addFolderToStack(fileApps)
                        binding.toolbar.tvTitle.text = fileApps.name
                        // Stores the path that SUCCESS later uses to reload this folder's
                        // contents.
                        SingletonPath.instance.setPath(it.path)
                    }
                }
            }
            is FileState.LOADING -> {
                Timber.tag(myTag).d("FileState.LOADING")
                dialog.show()
                // Counts the shared value up until it exceeds 99. Starting from 0, it writes 0
                // through 99 to the bar and the label and leaves the counter at 100. A later
                // LOADING with the same counter then breaks out at once.
                while (true) {
                    if (currentProgress.element > 99){
                        break
                    }
                    dialog.run {
                        findViewById<ProgressBar>(R.id.progressBar).progress = currentProgress.element
                        findViewById<TextView>(R.id.tvProgressPercent).text = "${currentProgress.element}%"
                    }
                    currentProgress.element++
                }
            }
            is FileState.SUCCESS -> {
                Timber.tag(myTag).d("FileState.SUCCESS")
                viewModel.getAllFileFromFolder(SingletonPath.instance.getPath())
                mainViewModel.clearFileState()
                mainViewModel.clearData()
                dialog.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(myTag).d("FileState.ERROR")
                mainViewModel.clearFileState()
                mainViewModel.clearData()
                dialog.dismiss()
            }
        }
    }
}
