/*
 * Shows the contents of one folder and lets the user go deeper, step back, sort, select many
 * entries and create folders. The view model keeps a stack of opened folders: initData pushes the
 * start folder, each tapped directory is pushed, and breadcrumb taps pop back to a chosen entry.
 * handleStackChange loads the listing of the top entry, and handleGetAllFile puts that listing
 * into fileList, the file adapter and the breadcrumb header. SingletonPath.instance.path follows
 * the top folder and is the folder reloaded after a create. Sorting and selection arrive from the
 * shared mainViewModel, and a back press either clears a selection or pops the stack, leaving the
 * screen when the stack is empty.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentDetailsFolderBinding
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.showAppChooser
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.ViewUtils
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.DetailsFolderViewModel
import java.io.File
import java.io.IOException
import java.util.Stack
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every toolbar button and the create-folder button use this class as their click listener, and
 * onClick tells them apart by comparing the clicked view with the binding's views.
 */
class DetailsFolderFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * The start path goes into the arguments so onCreate can read it again after the fragment
         * is recreated, when the field starts out null. isHideCreate defaults to false, which
         * leaves the create-folder button shown.
         */
        fun onSetupView(path: String, isHideCreate: Boolean = false): DetailsFolderFragment {
            return DetailsFolderFragment().apply {
                // folderPath is kept in a field and also in arguments, together with isHideCreate.
                folderPath = path
                val bundle = Bundle()
                bundle.putString("folderPath", path)
                bundle.putBoolean("isHideCreate", isHideCreate)
                arguments = bundle
            }
        }
    }

    val myTag = "DetailsFolderFragment"
    private var folderPath: String? = null
    lateinit var binding: FragmentDetailsFolderBinding
    val viewModel: DetailsFolderViewModel by viewModels()
    /**
     * The current folder's entries, in their last sorted order; select-all reports this list, and
     * sorting reorders it in place.
     */
    val fileList = arrayListOf<FileApp>()
    private val headerExplorerAdapter = HeaderExplorerAdapter()
    var explorerAdapter: DetailFolderAdapter? = null
    /**
     * Adapter positions toggled by onSelectItem. The list is emptied on each new listing, on each
     * sort and when action mode ends, because stored positions would then point at other rows.
     */
    val listPositionSelected = arrayListOf<Int>()
    private var layout = LayoutType.LINEAR

    /**
     * The last applied sort condition, given to the sort dialog as its starting choice and reset
     * to empty whenever the folder stack changes.
     */
    private var conditionDK: String? = ""
    /**
     * Path of the folder on top of the stack, written by handleStackChange and onBackPressed.
     */
    var pathStack: String = ""
    /**
     * Read from the arguments; it hides the create button and also keeps it hidden when action
     * mode ends.
     */
    private var isHideButton = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isHideButton = it.getBoolean("isHideCreate")
            // If the arguments have no path string, the field keeps its value instead of being
            // cleared.
            folderPath = it.getString("folderPath") ?: folderPath
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsFolderBinding.inflate(inflater, container, false)
        activity?.let {
            // The status bar turns light gray while this screen is shown, and onBackPressed turns
            // it back to blue when the screen is removed.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        if (isHideButton) binding.imgCreateFolder.gone()
        activity?.let {
            // The adapter is built only when an activity is attached, so it can stay null, and
            // every later use goes through a safe call. Ending action mode resets the
            // SingletonMenu type to -1, which makes the next back press pop a folder instead of
            // clearing a selection. It shows the create button again only if the arguments did not
            // hide it. The select-all toggle hands mainViewModel either the whole fileList or an
            // empty list.
            explorerAdapter = DetailFolderAdapter(it,
                onaActionModeShow = {
                    binding.toolbar.ctlToolbar.gone()
                    binding.imgCreateFolder.gone()
                },
                onActionModeDestroy = {
                    binding.toolbar.ctlToolbar.visible()
                    listPositionSelected.clear()
                    SingletonMenu.instance.type = -1
                    if (!isHideButton) {
                        binding.imgCreateFolder.visible()
                    }
                }, onSelectAll = { isSelectAll, _ ->
                    if (isSelectAll) mainViewModel.multiSelectFile(fileList)
                    else mainViewModel.multiSelectFile(arrayListOf())
                })
        }
        binding.toolbar.imgSelectAll.gone()
        context?.logEvent(name = "download")
        return binding.root
    }

    override fun initData() {
        activity?.apply {
            // Without the storage manager permission nothing is loaded, and the open-directory
            // state is never collected.
            if (managerStoragePermissionGranted(this)) {
                folderPath?.let {
                    val app = File(it).convertToFileApp()
                    // If the path cannot be converted, no folder is pushed and the title is left
                    // unchanged, but the open-directory collector below is still started.
                    if (app != null) {
                        // This line does no loading itself; handleStackChange, which observes
                        // stackFolder, loads the top entry.
                        viewModel.addFolderToStack(app)
                        // A folder named Home in any letter case, such as HOME, takes its title
                        // from R.string.internal; any other name is shown as it is.
                        binding.toolbar.tvTitle.text =
                            if (app.name.equals(
                                    "Home", ignoreCase = true
                                )
                            ) this.getString(R.string.internal) else app.name
                        SingletonPath.instance.setPath(it)
                    }
                    handleOpenDirectory()
                }
            }
        }
    }

    override fun initUi() {
        initHeaderExplorerRecycler()
        initExplorerRecycler()
    }

    override fun initListener() {
        binding.toolbar.apply {
            imgBack.setOnClickListener(this@DetailsFolderFragment)
            imgChangeView.setOnClickListener(this@DetailsFolderFragment)
            imgOpenMenu.setOnClickListener(this@DetailsFolderFragment)
            imgSelectAll.setOnClickListener(this@DetailsFolderFragment)
            tvGrid.setOnClickListener(this@DetailsFolderFragment)
            imgSortCondition.setOnClickListener(this@DetailsFolderFragment)
        }
        binding.imgCreateFolder.setOnClickListener(this@DetailsFolderFragment)
    }

    /**
     * The two create-state collectors run in lifecycleScope only while the fragment is at least
     * started; the LiveData observers are attached after them.
     */
    override fun doWork() {
        initFileState()
        observeCreateFolderState()
        initObserve()
    }

    /**
     * Shows a modal progress dialog while files are created and refreshes the current folder after
     * each successful create.
     */
    private fun initFileState() {
        context?.let { context ->
            val progressBar = Dialog(context, R.style.PropertiesDialog)
            progressBar.setContentView(
                LayoutInflater.from(context)
                    .inflate(R.layout.dialog_file_progress, null, false)
            )
            // The user can cancel the dialog early. The counter does not change when that happens,
            // so a later LOADING shows the dialog again.
            progressBar.setCancelable(true)
            // The dialog closes when this counter reads 1 after a state is handled. Starting at 1,
            // a LOADING raises it to 2 and shows the dialog. A SUCCESS or ERROR lowers it, never
            // below 1, and then finds 1 and dismisses the dialog.
            var currentProgress = 1
            lifecycleScope.launch {
                // repeatOnLifecycle cancels the collection when the fragment drops below STARTED
                // and starts a new one each time it is started again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.createFileState.collect { state ->
                        when (state.status) {
                            State.DataStatus.LOADING -> {
                                // Two overlapping creates, for example, go LOADING 1→2, LOADING
                                // 2→3, then SUCCESS 3→2 with the dialog still shown, and SUCCESS
                                // 2→1, which closes it.
                                currentProgress++
                                progressBar.show()
                            }
                            State.DataStatus.SUCCESS -> {
                                state.data?.let { data ->
                                    context.toast("${getString(R.string.create_successfull)} ${data.convertToFileApp()?.name ?: ""}")
                                    // The refresh reads SingletonPath when the result arrives, so
                                    // it reloads whichever folder is current then, which may not
                                    // be the folder the file was made in.
                                    viewModel.getAllFileFromFolder(SingletonPath.instance.path)
                                }
                            }
                            State.DataStatus.ERROR -> {}
                        }
                        if (state.status != State.DataStatus.LOADING && currentProgress > 1) currentProgress--
                        if (currentProgress == 1) progressBar.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Drives the inline progress bar during folder creation. A success with data also closes the
     * toolbar menu and reloads the folder in SingletonPath, and an error shows its message if it
     * has one.
     */
    private fun observeCreateFolderState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createFolderState.collect { state ->
                    when (state.status) {
                        State.DataStatus.LOADING -> {
                            binding.progressBar.visible()
                        }
                        State.DataStatus.SUCCESS -> {
                            binding.progressBar.gone()
                            state.data?.let {
                                binding.toolbar.layoutMenu.gone()
                                viewModel.getAllFileFromFolder(SingletonPath.instance.path)
                            }
                        }
                        State.DataStatus.ERROR -> {
                            binding.progressBar.gone()
                            state.message?.let { context?.toast(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The listing and the folder stack come from this fragment's view model; the sort condition
     * and the multi-select events come from the shared mainViewModel.
     */
    private fun initObserve() {
        observe(viewModel.allFileLiveData, ::handleGetAllFile)
        observe(viewModel.stackFolder, ::handleStackChange)
        observe(mainViewModel.sortedByLiveData, ::sortedByForCondition)
        observe(mainViewModel.multiLiveData, ::handleEventFromMain)
    }

    private fun initHeaderExplorerRecycler() {
        context?.let {
            binding.headerRecycler.layoutManager =
                WrapContentLinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            binding.headerRecycler.adapter = headerExplorerAdapter
            // A breadcrumb tap asks the view model to pop back to that folder, and no listing is
            // loaded here.
            headerExplorerAdapter.onClickEvent = { file, _ ->
                viewModel.popToFolder(file)
                Log.d(
                    "TAG333", "initHeaderExplorerRecycler: " + SingletonPath.instance.path
                )
            }
        }
    }

    /**
     * Receives taps and selections from DetailFolderAdapter once initExplorerRecycler registers
     * it; the adapter-type callback is ignored.
     */
    val onItemClick = object : OnClickEvent {
        override fun onItemTypeAdapter(adapter: FilesAdapter) = Unit

        override fun onClickItem(file: FileApp, position: Int) {
            // isDirectory checks the real file system, so a path that no longer exists is not a
            // directory and goes to the open-file screen.
            val f = File(file.path)
            // Directories are entered by pushing them onto the stack, and the stack observer loads
            // them. Other files open as the other screens open them.
            if (f.isDirectory) {
                viewModel.addFolderToStack(file)
                // The current path is set right away, and handleStackChange writes the top entry's
                // path again.
                SingletonPath.instance.setPath(file.path)
            } else {
                (activity as? MainActivity)?.navigateToOpenFileScreen(file)
            }
        }

        // Selecting a row toggles its position: selecting 3 adds it, and selecting 3 again removes
        // it, because remove with an Int value on this list removes that element, not an index.
        // Type 0 in SingletonMenu makes the next back press clear the selection instead of popping
        // a folder.
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelected.contains(position)) {
                listPositionSelected.remove(position)
            } else {
                listPositionSelected.add(position)
            }
            SingletonMenu.instance.setType(0)
            activity?.let {
                (it as MainActivity).setCb(SetMenuFunctionAction(this@DetailsFolderFragment, it, position))
            }
        }
    }

    /**
     * The list starts in a single column, and onLayoutChange swaps the layout manager later. If no
     * adapter was built in onCreateView, the list stays empty.
     */
    private fun initExplorerRecycler() {
        context?.let {
            binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(it)
            binding.rcvFiles.adapter = explorerAdapter
            explorerAdapter?.setOnClickEvent(onItemClick)
        }
    }

    /**
     * Only a SUCCESS with data changes the list. fileList is replaced, old selection positions are
     * dropped because they pointed into the previous listing, and the adapter gets its own copy of
     * the entries. A null state falls through to the empty branch.
     */
    fun handleGetAllFile(state: State<Folder>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.visible()
            }
            State.DataStatus.SUCCESS -> {
                binding.progressBar.gone()
                state?.data?.let { data ->
                    fileList.clear()
                    fileList.addAll(data.listFile)
                    listPositionSelected.clear()
                    explorerAdapter?.setData(data.listFile.toMutableList())
                    // An empty folder shows the not-found image, and any entry hides it.
                    binding.imgFileNotFound.visibility =
                        if (data.listFile.isNotEmpty()) View.GONE else View.VISIBLE
                    viewModel.stackFolder.value?.let { stack ->
                        headerExplorerAdapter.setData(ArrayList(stack.toMutableList()))
                        binding.headerRecycler.apply {
                            // The scroll runs only once a layout manager is set. For an empty
                            // stack, size 0 would give index -1, which is raised to 0.
                            binding.headerRecycler.layoutManager?.let {
                                // The last breadcrumb, the current folder, is scrolled into view.
                                smoothScrollToPosition((stack.size - 1).coerceAtLeast(0))
                            }
                        }
                    }
                }
            }
            State.DataStatus.ERROR -> {
                binding.progressBar.gone()
            }
            else -> {}
        }
    }

    /**
     * Runs for each stackFolder value. A non-empty stack loads the listing of its top entry, drops
     * any selection in mainViewModel and forgets the sort condition, so the sort dialog next opens
     * with an empty condition. An empty stack changes nothing here, because leaving the screen is
     * handled in onBackPressed.
     */
    fun handleStackChange(stateData: Stack<FileApp>?) {
        stateData?.apply {
            Log.d("TAG333", "handleStackChange: $this")
            if (this.isNotEmpty()) {
                mainViewModel.clearData()
                conditionDK = ""
                this.last().apply {
                    viewModel.getAllFileFromFolder(path)
                    pathStack = this.path
                    SingletonPath.instance.setPath(pathStack)
                }
            }
        }
    }

    /**
     * Callback of the sort dialog. A cancel does nothing. A confirm sends the condition to
     * mainViewModel and closes the menu, and the reordering happens in sortedByForCondition, the
     * observer of mainViewModel.sortedByLiveData.
     */
    fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.gone()
        }
    }

    /**
     * Sorts fileList in place by the condition string. Positions selected before the sort would
     * point at other entries afterwards, so they are cleared first. A null or unknown condition
     * keeps the current order. sortBy and sortByDescending are stable, so entries with equal keys
     * keep their earlier relative order.
     */
    fun sortedByForCondition(condition: String?) {
        listPositionSelected.clear()
        when (condition) {
            "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                Timber.tag(myTag).d("sort by : $condition")
                // The string comparison is case-sensitive, and uppercase letters come before
                // lowercase ones, so Zeta sorts ahead of alpha.
                fileList.sortBy { it.name }
            }
            "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                Timber.tag(myTag).d("sort by : $condition")
                fileList.sortByDescending { it.name }

            }
            "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    // A name with no dot, such as most folder names, has an empty extension and
                    // sorts first here.
                    fileList.sortBy { File(it.path).extension }
                } catch (e: Exception) {
                    context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }
            "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    fileList.sortByDescending { File(it.path).extension }
                } catch (e: Exception) {
                    context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }
            "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                // lastModified gives 0 for a path that no longer exists, so such entries sort as
                // the oldest.
                fileList.sortBy { File(it.path).lastModified() }
            }
            "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                fileList.sortByDescending { File(it.path).lastModified() }
            }
            "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    fileList.sortBy { File(it.path).length() }
                } catch (e: Exception) {
                    context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }
            "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    fileList.sortByDescending { File(it.path).length() }
                } catch (e: Exception) {
                    context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }
            "SORTED_BY_SIZE" -> {
                // Gives the same order as SORTED_BY_TYPE_FROM_SMALL_TO_BIG.
                try {
                    Timber.tag(myTag).d("sort by : $condition")
                    fileList.sortBy { File(it.path).length() }
                } catch (e: Exception) {
                    context?.toast(getString(R.string.notify_cannot_sort_apk))
                }
            }
        }
        // Only a non-empty condition is stored for the sort dialog and pushed to the adapter. Here
        // the adapter is passed fileList itself, not the copy that handleGetAllFile passes.
        condition?.let {
            if (it.isNotEmpty()) {
                conditionDK = it
                explorerAdapter?.setData(fileList)
            }
        }
    }

    /**
     * Applies selection commands from mainViewModel. SelectAll marks every row and reports all of
     * fileList, ClearAll unmarks the rows and clears mainViewModel's selection, and Nothing turns
     * off the adapter's select-all state only if it was on.
     */
    fun handleEventFromMain(multiSelect: MultiSelect?) {
        multiSelect?.let {
            when (it) {
                is MultiSelect.SelectAll -> {
                    Timber.tag(myTag).d("MultiSelect.SelectAll")
                    explorerAdapter?.multiSelect(true)
                    mainViewModel.multiSelectFile(fileList)
                }
                is MultiSelect.ClearAll -> {
                    Timber.tag(myTag).d("MultiSelect.ClearAll")
                    explorerAdapter?.multiSelect(false)
                    mainViewModel.clearData()
                }
                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    if (explorerAdapter?.isSelectAll == true) {
                        explorerAdapter?.multiSelect(false)
                    }
                }
            }
        }
    }

    /**
     * Collects updateFolder while the fragment is at least started. A success with data calls
     * showAppChooser with that data, and an error shows its message. It is started only from
     * initData, so only after the permission check passed and a start path exists.
     */
    private fun handleOpenDirectory() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateFolder.collect { state ->
                    when (state.status) {
                        State.DataStatus.LOADING -> binding.progressBar.visible()
                        State.DataStatus.SUCCESS -> {
                            binding.progressBar.gone()
                            val data = state.data
                            if (data != null) activity?.showAppChooser(data)
                        }
                        State.DataStatus.ERROR -> {
                            binding.progressBar.gone()
                            state.message?.let { activity?.toast(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback of the create-folder dialog; when the dialog is declined, nothing happens.
     */
    fun setNameFolder(isAgree: Boolean, folderName: String) {
        if (isAgree) {
            try {
                // mkdirs also creates missing parents, so the name "a/b" creates a and b inside
                // it. A false result is reported, and the listing is then not refreshed.
                val fileForDirectory = File("${SingletonPath.instance.path}/$folderName")
                // mkdirs also returns false when the folder already exists, so entering an
                // existing name such as Music shows a toast saying Cannot create folder Music.
                if (!fileForDirectory.mkdirs()) throw IOException("Cannot create folder $folderName")
                // The reload happens only if the current path still converts to a FileApp, and the
                // menu closes in either case once the folder is made.
                val app = File(SingletonPath.instance.path).convertToFileApp()
                if (app != null) {
                    viewModel.getAllFileFromFolder(SingletonPath.instance.path)
                }
                binding.toolbar.layoutMenu.gone()
            } catch (e: IOException) {
                context?.toast(e.message.toString())
            }
            // The keyboard is hidden after both success and failure.
            hideKeyboard(binding.root)
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view. It is created
     * enabled, so it takes every back press while the view exists and passes it to onBackPressed.
     */
    override fun baseBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun onBackPressed() {
        // A back press first ends a selection: any SingletonMenu type of 0 or above other than 1,
        // such as the 0 set by onSelectItem, sends ClearAll. A type of -1, set when action mode
        // ends, or a type of 1 pops one folder instead.
        if (SingletonMenu.instance.type != 1 && SingletonMenu.instance.type > -1) {
            mainViewModel.multiSelect(MultiSelect.ClearAll)
        } else {
            // Popping changes the Stack held by stackFolder in place rather than assigning a new
            // value, so the branches below handle the new top themselves.
            viewModel.stackFolder.value?.pop()
            // Leave the screen once the folder stack has been fully unwound
            if (viewModel.stackFolder.value != null && viewModel.stackFolder.value!!.isEmpty()) {
                // Removing the screen also shows the base navigation view again and turns the
                // status bar back to blue, undoing the gray set in onCreateView.
                val mainActivity = activity as MainActivity
                mainActivity.removeFragment(this)
                this.showInBaseNavigationView()
                mainActivity.window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(mainActivity, R.color.blue)
                }
            } else {
                // With the stack [Home, Download, Docs], a back press pops Docs. This branch then
                // loads Download, makes it the current path and clears any selection.
                viewModel.stackFolder.value?.last()?.let { file ->
                    file.path?.let {
                        viewModel.getAllFileFromFolder(it)
                        SingletonPath.instance.setPath(viewModel.stackFolder.value?.last()?.path.toString())
                        pathStack = SingletonPath.instance.path
                        mainViewModel.clearData()
                        mainViewModel.multiSelect(MultiSelect.Nothing)
                    }
                }
            }
        }
    }

    /**
     * Switches the file list between one column and a three-column grid and highlights the
     * matching toolbar label. onClick requests a layout change through
     * mainViewModel.changeLayoutType.
     */
    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let {
                    // The adapter is detached before the layout manager is swapped and then
                    // attached again. This drops the views already laid out, so rows are bound
                    // afresh after changeView switches the item mode.
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(it)
                    // changeView receives 0 for the list and 1 for the grid.
                    explorerAdapter?.changeView(0)
                    binding.rcvFiles.adapter = explorerAdapter
                }
                layout = LayoutType.LINEAR
                binding.toolbar.tvList.setBackgroundColor(
                    resources.getColor(
                        R.color.blue, null
                    )
                )
                binding.toolbar.tvGrid.setBackgroundColor(
                    resources.getColor(
                        R.color.white, null
                    )
                )
            }
            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                layout = LayoutType.GRID
                context?.let {
                    // Three columns, each item one span wide, so every row holds three entries.
                    val layoutManager = GridLayoutManager(it, 3)
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = layoutManager
                    explorerAdapter?.changeView(1)
                    binding.rcvFiles.adapter = explorerAdapter
                }
                binding.toolbar.tvGrid.setBackgroundColor(
                    resources.getColor(
                        R.color.blue, null
                    )
                )
                binding.toolbar.tvList.setBackgroundColor(
                    resources.getColor(
                        R.color.white, null
                    )
                )
            }
        }
    }

    /**
     * Matches the clicked view by equality against the binding's views; a view with no branch here
     * does nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }
            binding.toolbar.imgChangeView -> {
                mainViewModel.changeLayoutType()
            }
            binding.toolbar.imgOpenMenu -> {
                binding.toolbar.layoutMenu.apply {
                    // The menu toggles between shown and gone; a menu that is merely invisible
                    // counts as shown and becomes gone.
                    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }
            binding.toolbar.imgSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.gone()
            }
            binding.toolbar.imgSortCondition -> {
                // The sort dialog starts from the last applied condition, which is empty after a
                // folder change, and answers through sortedByCallback.
                ViewUtils.showShortDialog(
                    this@DetailsFolderFragment::sortedByCallback,
                    conditionDK ?: "",
                    childFragmentManager
                )
            }
            binding.imgCreateFolder -> {
                context?.let {
                    // The create dialog answers through setNameFolder, which creates the folder
                    // under the path in SingletonPath.
                    ViewUtils.showCreateDialog(
                        it,
                        childFragmentManager,
                        this@DetailsFolderFragment::setNameFolder
                    )
                }
            }
        }
    }
}
