/*
 * Holds the recycle bin's deleted-file list as a StateFlow. It fills the list by collecting the
 * repository's flow on the IO dispatcher, and resets it to empty after the repository clears
 * everything.
 */
package com.ixsanex.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.data.model.response.FileDeleteState
import com.ixsanex.android.filemanager.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class RecycleBinViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val myTag = "RecycleBinViewModel"

    // StateFlow state
    private val _fileDeleteStateFlow = MutableStateFlow<FileDeleteState>(FileDeleteState.Success(emptyList()))

    val fileDeleteStateFlow: StateFlow<FileDeleteState> = _fileDeleteStateFlow

    fun getAllFile() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAllFileDelete()
                .catch { e ->
                    Timber.tag(myTag).e("get file delete failed: ${e.message}")
                    // A failed load emits an empty list downstream, so observers see Success with
                    // no files rather than an error state, and collection then ends.
                    emit(emptyList())
                }
                .collect { files ->
                    _fileDeleteStateFlow.value = FileDeleteState.Success(files)
                }
        }
    }

    fun clearAll() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearAll()
            // This runs only after clearAll returns. If that call throws, the coroutine fails and
            // the previous list stays in the state.
            _fileDeleteStateFlow.value = FileDeleteState.Success(emptyList()) // Reset the state to reflect the empty list
        }
    }
}
