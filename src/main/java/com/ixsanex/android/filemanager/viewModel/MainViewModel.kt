package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.R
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
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.FileState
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
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
) : ViewModel() {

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
    val fileState: Flow<FileState> = fileStateFlow

    private val _mediaStoreStateFlow = MutableStateFlow<MediaStoreState>(MediaStoreState.NOTHING)
    val mediaStoreStateFlow: StateFlow<MediaStoreState> = _mediaStoreStateFlow

    /** Emits true each time MediaStore was brought up to date, so the lists reload. */
    private val _mediaStoreState = MutableSharedFlow<Boolean?>(extraBufferCapacity = 1)
    val mediaStoreState: Flow<Boolean?> = _mediaStoreState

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
    }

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
        favoriteFileLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = mainRepository.getAllFavorite().first().onEach { it.favorite = true }
                favoriteFileLiveData.postSuccess(if (isHome) list.take(Constants.LIMITED_ITEM) else list)
            } catch (e: Exception) {
                favoriteFileLiveData.postError(e.message)
            }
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
    private fun getStorageInfo() {
        _storageInfoLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = mutableListOf<File>()
                FileHelper.getFileList(Environment.getExternalStorageDirectory(), files)
                val used = FileHelper.getUsedStorage()
                val total = FileHelper.getTotalStorage()
                _storageInfoLiveData.postSuccess(
                    StorageInfo(
                        usedStoragePercent = if (total > 0) (used * 100 / total).toInt() else 0,
                        fileCount = files.count { it.isFile },
                        usedStorage = used,
                        totalStorage = total
                    )
                )
            } catch (e: Exception) {
                _storageInfoLiveData.postError(e.message)
            }
        }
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
