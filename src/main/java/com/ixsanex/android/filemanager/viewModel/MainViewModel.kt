package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.entity.JunkType
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.entity.RegexModel
import com.ixsanex.android.filemanager.data.model.entity.StorageInfo
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.data.model.liveData.Option
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.data.model.response.FileStatus
import com.ixsanex.android.filemanager.data.model.response.MediaStoreState
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.data.model.response.RecentlyScreen
import com.ixsanex.android.filemanager.data.repository.Repository
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.isApk
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.FileHelper
import com.ixsanex.android.filemanager.utils.singleton.SingletonFile
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The state the screens of the main activity share: the selection, sort order and layout, the
 * recent and favourite files, the storage figures, the junk found, and the file and media-store
 * states.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val mainRepository: Repository
) : BaseViewModel() {

    private val myTag = "MainViewModel"

    // Lists
    var recentFileLiveData: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()
    var recentFileLiveDataFromDetail: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()
    var favoriteFileLiveData: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()
    private var favoriteOnHome = true

    private val _storageInfoLiveData = MutableStateLiveData<StorageInfo>()
    val storageInfoLiveData: LiveData<State<StorageInfo>> = _storageInfoLiveData

    var junkFileLiveData: MutableStateLiveData<ArrayList<JunkType>> = MutableStateLiveData()
    var deleteJunkFileLiveData: MutableStateLiveData<Boolean> = MutableStateLiveData()

    // Selection
    private val selectedFileList = ArrayList<FileApp>()
    private val selectedFolderList = ArrayList<Folder>()
    /** The recycle-bin entries picked. */
    val selectedFileDeleteList = ArrayList<FileDelete>()
    /** The hidden files picked in the hidden-files dialog. */
    val selectedFileHideList = ArrayList<FileHide>()

    val selectedFileLiveData = MutableLiveData<ArrayList<FileApp>>(arrayListOf())
    val selectedFolderLiveData = MutableLiveData<ArrayList<Folder>>(arrayListOf())
    val selectedAppLiveData = MutableLiveData<ArrayList<AppInstalled>>(arrayListOf())
    val selectedAccountLiveData = MutableLiveData<ArrayList<FileApp>>(arrayListOf())

    /** The last file picked or unpicked. */
    private val _fileSelected = MutableStateFlow(State<FileApp>(State.DataStatus.LOADING, null, null))
    val fileSelected: StateFlow<State<FileApp>> = _fileSelected

    /** The picked files, as the rename reads them. */
    val fileStored: List<FileApp> get() = selectedFileList

    /**
     * What the copy, move or extract sheet was opened with (prepareToProcess); the paste takes
     * these, as the pickers clear the selection while the user moves between folders.
     */
    val pickedFiles = ArrayList<FileApp>()
    val pickedFolders = ArrayList<Folder>()

    var multiLiveData: MutableLiveData<MultiSelect> = MutableLiveData()

    // Callers also use the Java-style getter.
    @JvmName("readMultiLiveData") fun getMultiLiveData() = multiLiveData

    // Sort and layout
    private val _sortedByLiveData = MutableLiveData<String>()
    val sortedByLiveData: LiveData<String> = _sortedByLiveData

    // Callers also use the Java-style getter.
    @JvmName("readSortedByLiveData") fun getSortedByLiveData() = sortedByLiveData

    /** The list or grid mode; the fragments are told through onLayoutChange. */
    private val _layoutTypeLiveData = MutableLiveData(LayoutType.LINEAR)
    val layoutTypeLiveData: LiveData<LayoutType> = _layoutTypeLiveData

    // File and media-store states
    private val _fileStateFlow = MutableStateFlow<FileState>(FileState.START)
    val fileStateFlow: StateFlow<FileState> = _fileStateFlow

    /**
     * The same operations as a State: LOADING, then one SUCCESS per item done, whose data is the
     * count done and the batch's total, or ERROR with its message; None once cleared. Every
     * emission is kept for the collectors, which count the successes.
     */
    private val _fileState = MutableSharedFlow<Option<State<Pair<Int, Int>>>>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
        .apply { tryEmit(Option.None) }
    val fileState: Flow<Option<State<Pair<Int, Int>>>> = _fileState

    /** Items in the running operation: withProgress sets it, otherwise one. */
    @Volatile private var batchSize = 1

    private val _mediaStoreStateFlow = MutableStateFlow<MediaStoreState>(MediaStoreState.NOTHING)
    val mediaStoreStateFlow: StateFlow<MediaStoreState> = _mediaStoreStateFlow

    /** Emits true each time MediaStore was brought up to date, so the lists reload. */
    private val _mediaStoreState = MutableSharedFlow<Boolean?>(extraBufferCapacity = 1)
    val mediaStoreState: Flow<Boolean?> = _mediaStoreState

    /** Percent done (0-100) of the running copy, move, zip or extraction. */
    private val _fileProgress = MutableStateFlow(0)
    val fileProgress: StateFlow<Int> = _fileProgress

    /** True while the destination pickers are asked to open their create-folder dialog. */
    private val _createFolderStateFlow = MutableStateFlow(false)
    val createFolderStateFlow: StateFlow<Boolean> = _createFolderStateFlow

    /** A folder the pickers are asked to open; closeDirectory clears the request. */
    private val _openFolderStateFlow = MutableStateFlow<FileApp?>(null)
    val openFolderStateFlow: StateFlow<FileApp?> = _openFolderStateFlow

    /** The same request as a path, for the copy destination picker. */
    private val _opeNewDirectory = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val opeNewDirectory: Flow<String> = _opeNewDirectory

    /** A cleaner tool to open (RegexModel.type), set when the user asks for one elsewhere. */
    val eventClick: MutableLiveData<RegexModel> = MutableLiveData()

    init {
        getStorageInfo()
        getJunk()
    }

    /* ---------------------------- Clear and reset ---------------------------- */

    fun clearData() {
        selectedFileList.clear()
        selectedFolderList.clear()
        selectedFileDeleteList.clear()
        selectedFileHideList.clear()
        postSelection()
    }

    fun clearFileState() {
        _fileStateFlow.value = FileState.START
        _fileState.tryEmit(Option.None)
    }

    private fun postFileState(status: State.DataStatus, done: Int = 0, message: String? = null) =
        _fileState.tryEmit(Option.Some(State(status, done to batchSize, message)))

    fun clearMediaStoreState() {
        _mediaStoreStateFlow.value = MediaStoreState.NOTHING
    }

    /* ---------------------------- Lists ---------------------------- */

    /** The newest files for the home screen. */
    fun getRecentFile() {
        recentFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            GetRecentFile(Constants.LIMITED_ITEM, this@MainViewModel)()
        }
    }

    /** The newest files for the recent-files screen. */
    fun getRecentFileFromDetail(limit: Int) {
        recentFileLiveDataFromDetail.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            GetRecentFile(limit, this@MainViewModel, recentFileLiveDataFromDetail)()
        }
    }

    /** The favourites; on the home screen only the first LIMITED_ITEM of them. */
    fun getFavoriteFile(isHome: Boolean) {
        favoriteOnHome = isHome
        favoriteFileLiveData.load {
            val list = mainRepository.getAllFavorite().first().onEach { it.favorite = true }
            if (isHome) list.take(Constants.LIMITED_ITEM) else list
        }
    }

    fun getFavorites() = getFavoriteFile(favoriteOnHome)

    fun isFavourite(path: String, type: String, name: String): FileApp? =
        mainRepository.isFavourite(path, type, name)

    fun insertFavourite(file: FileApp) {
        viewModelScope.launch(Dispatchers.IO) {
            mainRepository.insertFavourite(file.copy(id = 0))
            getFavorites()
        }
    }

    fun deleteFavourite(file: FileApp) {
        viewModelScope.launch(Dispatchers.IO) {
            mainRepository.deleteFavourite(file)
            getFavorites()
        }
    }

    /** Used and total bytes of external storage, and how many files it holds. */
    private fun getStorageInfo() = _storageInfoLiveData.load {
        val files = mutableListOf<File>()
        FileHelper.getFileList(Environment.getExternalStorageDirectory(), files)
        val used = FileHelper.getUsedStorage()
        val total = FileHelper.getTotalStorage()
        StorageInfo(
            usedStoragePercent = if (total > 0) (used * 100 / total).toInt() else 0,
            fileCount = files.count { it.isFile },
            usedStorage = used,
            totalStorage = total
        )
    }

    /* ---------------------------- Junk ---------------------------- */

    fun getJunk() {
        junkFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val listJunk = Ref.ObjectRef<ArrayList<JunkType>>()
            listJunk.element = arrayListOf()
            GetJunk(listJunk, this@MainViewModel, Environment.getExternalStorageDirectory())()
        }
    }

    /** The apps' folders under Android/data whose cache holds files, each with its cache size. */
    val cachedJunk: Collection<JunkType>
        get() {
            val apps = File(Environment.getExternalStorageDirectory(), "Android/data").listFiles().orEmpty()
            val list = apps.mapNotNull { app ->
                val size = File(app, Constants.CACHE_FOLDER_NAME).walkTopDown().filter { it.isFile }.sumOf { it.length() }
                if (size > 0) app.convertToFileApp()?.apply { this.size = size } else null
            }
            return listOf(JunkType(context.getString(R.string.junk_cache), R.drawable.ic_folder, ArrayList(list)))
        }

    /** Adware is not looked for: the group is always empty. */
    val adware: JunkType
        get() = JunkType(context.getString(R.string.junk_adware), R.drawable.ic_file_unknow, isCanShowMore = false)

    /** The APK files under root. */
    fun getApkJunk(root: File): JunkType {
        val list = root.walkTopDown().filter { it.isFile }.mapNotNull { it.convertToFileApp() }.filter { it.isApk() }
        return JunkType(context.getString(R.string.junk_apk), R.drawable.ic_apk, ArrayList(list.toList()))
    }

    /* ---------------------------- Selection ---------------------------- */

    fun onSelectFile(file: FileApp, position: Int) {
        if (!selectedFileList.remove(file)) selectedFileList.add(file)
        postSelection()
        _fileSelected.value = State(State.DataStatus.SUCCESS, file, null)
    }

    fun onSelectFolder(folder: Folder) {
        if (!selectedFolderList.remove(folder)) selectedFolderList.add(folder)
        postSelection()
    }

    fun onSelectFileHide(file: FileHide) {
        if (!selectedFileHideList.remove(file)) selectedFileHideList.add(file)
    }

    fun multiSelectFile(list: ArrayList<FileApp>) {
        selectedFileList.clear()
        selectedFileList.addAll(list)
        postSelection()
    }

    fun multiSelectFolder(list: ArrayList<Folder>) {
        selectedFolderList.clear()
        selectedFolderList.addAll(list)
        postSelection()
    }

    fun multiSelectFileDelete(list: ArrayList<FileDelete>) {
        selectedFileDeleteList.clear()
        selectedFileDeleteList.addAll(list)
        postSelection()
    }

    private fun postSelection() {
        selectedFileLiveData.value = ArrayList(selectedFileList)
        selectedFolderLiveData.value = ArrayList(selectedFolderList)
    }

    fun multiSelect(option: MultiSelect) = multiSelectUpdate(option, this)

    /* ---------------------------- Sort and layout ---------------------------- */

    /** One of the Constants.SORTED_BY_* keys. */
    fun sortedBy(condition: String) {
        _sortedByLiveData.value = condition
    }

    fun changeLayoutType() {
        _layoutTypeLiveData.value =
            if (_layoutTypeLiveData.value == LayoutType.GRID) LayoutType.LINEAR else LayoutType.GRID
    }

    fun changeLayoutLinear() {
        _layoutTypeLiveData.value = LayoutType.LINEAR
    }

    fun changeLayoutGrid() {
        _layoutTypeLiveData.value = LayoutType.GRID
    }

    /* ---------------------------- File operations ---------------------------- */

    /**
     * Arms a copy or an extraction before its destination picker opens; the screens hear
     * PREPARE, and a non-empty path is the folder the pickers open.
     */
    fun prepareToProcess(status: FileStatus, path: String) {
        Timber.tag(myTag).d("prepare $status in '$path'")
        _fileStateFlow.value = FileState.PREPARE(path)
        pickedFiles.apply { clear(); addAll(selectedFileList) }
        pickedFolders.apply { clear(); addAll(selectedFolderList) }
        if (path.isNotEmpty()) {
            _openFolderStateFlow.value = File(path).convertToFileApp()
            _opeNewDirectory.tryEmit(path)
        }
    }

    fun createFolder(open: Boolean) {
        _createFolderStateFlow.value = open
    }

    fun closeDirectory() {
        _openFolderStateFlow.value = null
    }

    /** Copies the picked files into the folder chosen (SingletonPath). */
    fun copyFile(onStarted: (() -> Unit)?, onSuccess: (() -> Unit)?, onError: ((String?) -> Unit)?) {
        val files = pickedFiles.map { File(it.path) }
        val folder = File(SingletonPath.getInstance().path)
        fileOperation(MediaStoreState.INSERT, onStarted, { onSuccess?.invoke() }, { onError?.invoke(it.message) }) {
            withProgress(files) { copyInto(folder, it) }.toFileApps()
        }
    }

    fun copyFolder(onStarted: (() -> Unit)?, onSuccess: (() -> Unit)?, onError: ((String?) -> Unit)?) {
        val folders = pickedFolders.map { File(it.path) }
        val folder = File(SingletonPath.getInstance().path)
        fileOperation(MediaStoreState.INSERT, onStarted, { onSuccess?.invoke() }, { onError?.invoke(it.message) }) {
            withProgress(folders) { copyInto(folder, it) }.toFileApps()
        }
    }

    /** Moves the picked files into the folder chosen (SingletonPath); their old rows leave MediaStore. */
    fun moveFile(onStarted: (() -> Unit)?, onSuccess: (() -> Unit)?, onError: ((String?) -> Unit)?) {
        val files = ArrayList(pickedFiles)
        val folder = File(SingletonPath.getInstance().path)
        fileOperation(MediaStoreState.INSERT, onStarted, { onSuccess?.invoke() }, { onError?.invoke(it.message) }) {
            withProgress(files) { moveInto(folder, File(it.path)) }.toFileApps().also { removeMediaFiles(context, files) }
        }
    }

    /** onSuccess gets the folders that were picked. */
    fun moveFolder(
        onStarted: (() -> Unit)?, onSuccess: ((ArrayList<Folder>) -> Unit)?, onError: ((String?) -> Unit)?
    ) {
        val folders = ArrayList(pickedFolders)
        val folder = File(SingletonPath.getInstance().path)
        fileOperation(
            MediaStoreState.INSERT, { moveFolderOnLoading(onStarted) },
            { moveFolderOnSuccess(onSuccess, folders) }, { moveFolderOnFail(onError, it) }
        ) {
            withProgress(folders) { moveInto(folder, File(it.path)) }.toFileApps()
                .also { removeMediaFiles(context, folders.map { FileApp(name = it.name, path = it.path) }) }
        }
    }

    /**
     * Deletes the picked files: for good when gestureAction (the delete dialog's "permanently")
     * is set, otherwise into the recycle bin.
     */
    fun deleteFile(
        gestureAction: Boolean,
        onLoading: (() -> Unit)? = null, onHandleNormally: (() -> Unit)? = null, onUnknownError: (() -> Unit)? = null
    ) {
        val files = ArrayList(selectedFileList)
        fileOperation(
            MediaStoreState.DELETE, { DeleteFileLoading(onLoading)() },
            { DeleteFileSuccess(onHandleNormally)() }, { DeleteFileFail(onUnknownError)() }
        ) {
            files.forEach { delete(File(it.path), gestureAction) }
            files
        }
    }

    /** As deleteFile, for the picked folders. */
    fun deleteFolder(
        gestureAction: Boolean,
        reIntentSenderState: (() -> Unit)? = null, success: (() -> Unit)? = null, failure: (() -> Unit)? = null
    ) {
        val folders = selectedFolderList.map { FileApp(name = it.name, path = it.path) }
        fileOperation(
            MediaStoreState.DELETE, { DeleteFolderLoading(reIntentSenderState)() },
            { DeleteFolderSuccess(success)() }, { DeleteFolderFail(failure)() }
        ) {
            folders.forEach { delete(File(it.path), gestureAction) }
            folders
        }
    }

    private suspend fun delete(file: File, permanently: Boolean) {
        if (!file.exists()) throw FileNotFoundException("${file.path} does not exist")
        if (!permanently) moveToRecycleBin(context, mainRepository, file)
        else if (!file.deleteRecursively()) throw IOException("cannot delete ${file.path}")
    }

    /** Deletes the picked recycle-bin entries from disk, with their rows; then none is picked. */
    fun deletePermanentlyFile() {
        val files = ArrayList(selectedFileDeleteList)
        fileOperation(MediaStoreState.NOTHING, null, { multiSelectFileDelete(arrayListOf()) }, {}) {
            files.forEach {
                if (!File(it.currentPath).deleteRecursively()) throw IOException("cannot delete ${it.currentPath}")
                mainRepository.deleteFileDelete(listOf(it))
            }
            emptyList()
        }
    }

    /**
     * Constants.RESTOCK: puts the picked recycle-bin entries back where they were deleted from;
     * then none is picked.
     */
    fun restoreFile() {
        val files = ArrayList(selectedFileDeleteList)
        fileOperation(MediaStoreState.INSERT, null, { multiSelectFileDelete(arrayListOf()) }, {}) {
            files.map {
                val origin = File(it.originPath)
                if (origin.exists()) throw nameTaken(origin)
                if (!File(it.currentPath).exists()) throw FileNotFoundException("${it.currentPath} does not exist")
                moveTo(File(it.currentPath), origin)
                mainRepository.deleteFileDelete(listOf(it))
                origin
            }.toFileApps()
        }
    }

    /** The cleaner: deletes the junk picked, then posts deleteJunkFileLiveData. */
    fun deleteJunkFile(listFile: ArrayList<FileApp>) {
        viewModelScope.launch(Dispatchers.IO) { DeleteListFiles(listFile, this@MainViewModel)() }
    }

    /** Renames the one file or folder picked; see rename. */
    fun setName(
        name: String, onLoading: (() -> Unit)?, onHandlingRename: (() -> Unit)?, onUnknownError: (() -> Unit)?
    ) {
        val path = selectedFileList.singleOrNull()?.path ?: selectedFolderList.singleOrNull()?.path ?: ""
        rename(path, name, { setNameOnLoading(onLoading) }, { setNameOnSuccess(onHandlingRename) }, { setNameOnFail(onUnknownError) })
    }

    /**
     * Renames the file at path, keeping its extension as the adapters do: "report" for old.pdf
     * gives report.pdf; a folder takes the name as it is. SingletonFile keeps both for
     * updateMediaStore.
     */
    fun rename(
        path: String, newName: String, onLoading: (() -> Unit)?, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?
    ) {
        fileOperation(MediaStoreState.UPDATE, onLoading, { onSuccess?.invoke() }, { onFail?.invoke() }) {
            val old = File(path)
            if (!old.exists()) throw FileNotFoundException("$path does not exist")
            val target = File(old.parentFile, if (old.isDirectory || old.extension.isEmpty()) newName else "$newName.${old.extension}")
            if (target.exists()) throw nameTaken(target)
            if (!old.renameTo(target)) throw IOException("cannot rename ${old.name}")
            SingletonFile.getInstance().apply { oldFile = old; newFile = target }
            listOf(target).toFileApps()
        }
    }

    /** Zips the picked files and folders into name.zip beside the first of them. */
    fun compressFile(
        name: String, onLoading: (() -> Unit)?, onCompress: (() -> Unit)?, onUnknownError: ((String?) -> Unit)?
    ) {
        val sources = selectedFileList.map { File(it.path) } + selectedFolderList.map { File(it.path) }
        fileOperation(MediaStoreState.INSERT, onLoading, { onCompress?.invoke() }, { onUnknownError?.invoke(it.message) }) {
            val first = sources.firstOrNull() ?: throw FileNotFoundException("nothing to compress")
            val target = File(first.absoluteFile.parentFile, if (name.endsWith(".zip", true)) name else "$name.zip")
            if (target.exists()) throw nameTaken(target)
            try {
                ZipOutputStream(target.outputStream().buffered()).use { out -> withProgress(sources) { out.putAll(it) } }
            } catch (e: Exception) {
                target.delete()
                throw e
            }
            listOf(target).toFileApps()
        }
    }

    /** Extracts the picked archives into path (MainActivity.handleExtractFunction). */
    fun extractFile(path: String) {
        val archives = pickedFiles.map { File(it.path) }
        fileOperation(MediaStoreState.INSERT, null, {}, {}) {
            withProgress(archives) { unzip(it, File(path).apply { mkdirs() }) }.flatten().toFileApps()
        }
    }

    /**
     * Adds the picked files to the favourites, or takes them out when the first of them is one
     * already; then the favourites are read again, as insertFavourite and deleteFavourite do.
     */
    fun handleFileFavorite(loading: (() -> Unit)?, done: (() -> Unit)?, failed: ((String?) -> Unit)?) {
        val files = ArrayList(selectedFileList)
        fileOperation(MediaStoreState.NOTHING, loading, { done?.invoke() }, { failed?.invoke(it.message) }) {
            val add = files.firstOrNull()?.let { isFavourite(it.path, it.type, it.name) } == null
            files.forEach { file ->
                val row = isFavourite(file.path, file.type, file.name)
                if (add && row == null) mainRepository.insertFavourite(file.copy(id = 0))
                if (!add && row != null) mainRepository.deleteFavourite(row)
                file.favorite = add
            }
            getFavorites()
            emptyList()
        }
    }

    /** The same, for the callers whose third callback takes no message. */
    fun handleFileFavorite(favoriteSuccess: (() -> Unit)?, favoriteFailure: (() -> Unit)?, favoriteError: () -> Unit) =
        handleFileFavorite(favoriteSuccess, favoriteFailure) { _: String? -> favoriteError() }

    /** Moves the picked files into the app's hidden folder, each with a FileHide row. */
    fun hideFile(loading: (() -> Unit)?, done: (() -> Unit)?, failed: (String) -> Unit = {}) {
        val files = ArrayList(selectedFileList)
        fileOperation(
            MediaStoreState.DELETE, loading, { done?.invoke() },
            { failed(it.message ?: context.getString(R.string.message_fail)) }
        ) {
            files.forEach {
                val source = File(it.path)
                if (!source.exists()) throw FileNotFoundException("${it.path} does not exist")
                val target = moveTo(source, File(hiddenFolder(context), "${System.currentTimeMillis()}_${source.name}"))
                mainRepository.insertFileHide(
                    FileHide(
                        name = source.name, size = target.length(), dateModified = target.lastModified(),
                        type = it.type, currentPath = target.path, originPath = source.path
                    )
                )
            }
            files
        }
    }

    /**
     * Runs a file operation on IO: fileStateFlow goes LOADING, then SUCCESS or ERROR, and the
     * callbacks run on the main thread. work returns the files it made or removed; they become
     * SingletonListFileApp, and mediaStoreStateFlow tells the screens to insert or remove them.
     */
    private fun fileOperation(
        change: MediaStoreState,
        onLoading: (() -> Unit)?,
        onSuccess: () -> Unit,
        onFail: (Exception) -> Unit,
        work: suspend () -> List<FileApp>
    ) {
        _fileStateFlow.value = FileState.LOADING
        batchSize = 1
        postFileState(State.DataStatus.LOADING)
        onLoading?.invoke()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = work()
                withContext(Dispatchers.Main) {
                    if (change != MediaStoreState.NOTHING) {
                        SingletonListFileApp.getInstance().listFileApp = files.toMutableList()
                        _mediaStoreStateFlow.value = change
                    }
                    _fileStateFlow.value = FileState.SUCCESS
                    postFileState(State.DataStatus.SUCCESS, batchSize)
                    onSuccess()
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("file operation failed: ${e.message}")
                withContext(Dispatchers.Main) {
                    _fileStateFlow.value = FileState.ERROR(e.message)
                    postFileState(State.DataStatus.ERROR, message = e.message)
                    onFail(e)
                }
            }
        }
    }

    /**
     * Runs action on each item in turn, with fileProgress going from 0 to 100; fileState has a
     * SUCCESS for each item but the last, which fileOperation posts when all is done.
     */
    private inline fun <T, R> withProgress(items: List<T>, action: (T) -> R): List<R> {
        _fileProgress.value = 0
        batchSize = items.size
        return items.mapIndexed { i, item ->
            action(item).also {
                _fileProgress.value = (i + 1) * 100 / items.size
                if (i < items.lastIndex) postFileState(State.DataStatus.SUCCESS, i + 1)
            }
        }
    }

    private fun List<File>.toFileApps() = mapNotNull { it.convertToFileApp() }

    /* ---------------------------- Media store ---------------------------- */

    /** Indexes the files the last operation made (SingletonListFileApp), then the lists reload. */
    fun insertMediaStore(screen: RecentlyScreen) =
        changeMediaStore(SingletonListFileApp.getInstance().listFileApp.toList(), emptyList())

    /** Drops the rows of the files the last operation removed (SingletonListFileApp). */
    fun removeMediaStore(screen: RecentlyScreen) =
        changeMediaStore(emptyList(), SingletonListFileApp.getInstance().listFileApp.toList())

    /** After a rename: the old file's row goes, the new file (SingletonFile) is indexed. */
    fun updateMediaStore(screen: RecentlyScreen) {
        val singleton = SingletonFile.getInstance()
        changeMediaStore(
            listOfNotNull(singleton.newFile?.convertToFileApp()),
            listOfNotNull(singleton.oldFile?.let { FileApp(name = it.name, path = it.path) })
        )
    }

    fun updateMediaStore(newName: String) = updateMediaStore(RecentlyScreen.Main)

    /** After a copy or move. */
    fun refreshMediaStore() = insertMediaStore(RecentlyScreen.Main)

    private fun changeMediaStore(insert: List<FileApp>, remove: List<FileApp>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                removeMediaFiles(context, remove)
                scanMediaFiles(context, insert)
            } catch (e: Exception) {
                Timber.tag(myTag).e("media store update failed: ${e.message}")
            }
            _mediaStoreState.emit(true)
        }
    }
}
