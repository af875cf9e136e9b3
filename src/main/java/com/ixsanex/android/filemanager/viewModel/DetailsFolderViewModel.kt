package com.ixsanex.android.filemanager.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.extention.convertToFileApp
import java.io.File
import java.util.Stack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The folder browser: the stack of opened folders (the breadcrumb) and the entries of the one on
 * top.
 */
class DetailsFolderViewModel : BaseViewModel() {

    private val _stackFolder = MutableLiveData(Stack<FileApp>())
    val stackFolder: LiveData<Stack<FileApp>> = _stackFolder

    var allFileLiveData: MutableStateLiveData<Folder> = MutableStateLiveData()

    // Nothing in the app emits these yet: creating files and folders goes through MainViewModel.
    val createFileState: SharedFlow<State<File>> = MutableSharedFlow()
    val createFolderState: SharedFlow<State<File>> = MutableSharedFlow()
    val updateFolder: SharedFlow<State<File>> = MutableSharedFlow()

    /** Opens a folder: it goes on top of the stack, and observers load it. */
    fun addFolderToStack(folder: FileApp) {
        val stack = _stackFolder.value ?: Stack()
        stack.push(folder)
        _stackFolder.value = stack
    }

    /** Goes back to a folder of the breadcrumb: the folders above it are dropped. */
    fun popToFolder(folder: FileApp) {
        val stack = _stackFolder.value ?: return
        if (stack.none { it.path == folder.path }) return
        while (stack.last().path != folder.path) stack.pop()
        _stackFolder.value = stack
    }

    /** The entries of a folder, folders first, then by name. */
    fun getAllFileFromFolder(path: String) = allFileLiveData.load {
        val dir = File(path)
        val files = (dir.listFiles() ?: emptyArray()).mapNotNull { it.convertToFileApp() }
            .sortedWith(compareBy({ !File(it.path).isDirectory }, { it.name.lowercase() }))
        Folder(name = dir.name, path = dir.absolutePath, listFile = ArrayList(files))
    }
}
