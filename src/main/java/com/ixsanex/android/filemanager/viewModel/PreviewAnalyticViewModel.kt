/*
 * Deletes a batch of picked files off the main thread, either moving them to the recycle bin or
 * deleting them outright. DeleteFileLoading runs on the caller's thread before any IO starts;
 * onSuccess or onFail follows on the main thread once the loop ends.
 */
package com.ixsanex.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deletes the files picked in the analytics preview, into the recycle bin or for good.
 */
@HiltViewModel
class PreviewAnalyticViewModel @Inject constructor(
    private val mainRepository: Repository
) : ViewModel() {

    /** The callbacks run on the main thread; onFail when any file could not be deleted. */
    fun deleteFile(
        files: List<FileApp>,
        permanently: Boolean,
        onLoading: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
        onFail: (() -> Unit)?
    ) {
        DeleteFileLoading(onLoading)()
        // The copy is taken before launching, so later changes to the caller's list do not alter
        // which files are deleted.
        val list = files.toList()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The first failure stops the loop: earlier files stay deleted or moved, later
                // ones are left untouched, and onFail runs.
                list.forEach {
                    val file = File(it.path)
                    if (!permanently) {
                        // In recycle-bin mode only an exception from moveToRecycleBin counts as
                        // failure.
                        moveToRecycleBin(Application.appContext, mainRepository, file)
                    } else if (!file.deleteRecursively()) {
                        // deleteRecursively reports failure by returning false, so it is turned
                        // into an exception to reach the catch.
                        throw IllegalStateException("cannot delete ${file.path}")
                    }
                }
                withContext(Dispatchers.Main) { DeleteFileSuccess(onSuccess)() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { DeleteFileFail(onFail)() }
            }
        }
    }
}
