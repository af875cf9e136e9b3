/*
 * Works on the files hidden in the app's folder. getAllFile streams their rows from the repository
 * into fileDeleteStateFlow. The three actions run through handle, which applies one step per file
 * on IO and reports once on the main thread. Each step changes the file on disk first and its row
 * after, so a step that throws leaves its row as it was.
 */
package com.ixsanex.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.response.FileHideState
import com.ixsanex.android.filemanager.data.repository.Repository
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hidden files: their rows, and moving them back, deleting or renaming them.
 * The callbacks run on the main thread.
 */
@HiltViewModel
class HideFileViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Starts as an empty success, so collectors show an empty list before the first load.
     */
    private val _fileDeleteStateFlow = MutableStateFlow<FileHideState>(FileHideState.Success(emptyList()))
    val fileDeleteStateFlow: StateFlow<FileHideState> = _fileDeleteStateFlow

    fun getAllFile() {
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission of the repository's flow replaces the state; an error in that flow
            // ends the collection with an Error.
            repository.getAllFileHide()
                .catch { e -> _fileDeleteStateFlow.value = FileHideState.Error(e) }
                .collect { _fileDeleteStateFlow.value = FileHideState.Success(it) }
        }
    }

    /**
     * Moves each file back to where it was hidden from, unless something is there now, and drops
     * its row. The files back become SingletonListFileApp, for MainViewModel.insertMediaStore.
     */
    fun unHideFile(list: List<FileHide>, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?) {
        // The origin paths are taken before the moves. The list is read only on success, when
        // every file has been moved there.
        val back = list.map { File(it.originPath) }
        handle(list, {
            SingletonListFileApp.getInstance().listFileApp = back.mapNotNull { it.convertToFileApp() }.toMutableList()
            onSuccess?.invoke()
        }, onFail) { file ->
            val origin = File(file.originPath)
            // A file at the origin fails this step and, through handle, every file after it; the
            // files moved before it stay moved.
            if (origin.exists()) throw FileAlreadyExistsException(origin)
            moveTo(File(file.currentPath), origin)
            repository.deleteFileHide(listOf(file))
        }
    }

    /** Deletes each hidden file for good, with its row. */
    fun deleteFileHide(list: List<FileHide>, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?) =
        handle(list, onSuccess, onFail) { file ->
            File(file.currentPath).deleteRecursively()
            repository.deleteFileHide(listOf(file))
        }

    /**
     * Renames a hidden file, keeping its extension, and the name it gets back when unhidden:
     * "photo" for old.jpg gives photo.jpg.
     */
    fun setName(
        newName: String, file: FileHide,
        onLoading: (() -> Unit)?, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?
    ) {
        setNameOnLoading(onLoading)
        handle(listOf(file), { setNameOnSuccess(onSuccess) }, { setNameOnFail(onFail) }) {
            val current = File(it.currentPath)
            // File.extension is the text after the last dot, so "x" for a.tar.gz gives x.gz. A
            // file without a dot takes newName as it is.
            val name = if (current.extension.isEmpty()) newName else "$newName.${current.extension}"
            val target = File(current.parentFile, name)
            // A taken name fails before the rename is tried, and the row is updated only after the
            // rename succeeded.
            if (target.exists() || !current.renameTo(target)) throw IllegalStateException("cannot rename to $name")
            repository.updateFileHide(
                it.copy(
                    name = name, currentPath = target.path,
                    originPath = File(File(it.originPath).parentFile, name).path
                )
            )
        }
    }

    private fun handle(
        list: List<FileHide>, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?,
        action: suspend (FileHide) -> Unit
    ) {
        // A copy, so the caller's list can change while the work runs.
        val files = list.toList()
        viewModelScope.launch(Dispatchers.IO) {
            val done = try {
                files.forEach { action(it) }
                true
            } catch (e: Exception) {
                false
            }
            // One callback per call: onSuccess only when every step returned, onFail at the first
            // exception, with no count of the files already done.
            withContext(Dispatchers.Main) { if (done) onSuccess?.invoke() else onFail?.invoke() }
        }
    }
}
