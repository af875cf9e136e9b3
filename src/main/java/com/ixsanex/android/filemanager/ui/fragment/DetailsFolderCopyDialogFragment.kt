/*
 * Lets the user pick a destination folder in a dialog, then copies or moves the shared selection
 * there. The folders opened so far are kept as a stack in DetailsFolderViewModel. Tapping a
 * directory, tapping a breadcrumb, an open-directory event and a new folder all change that stack.
 * handleStackChange answers each change by loading the top folder's files, and handleGetAllFile
 * puts them in the list and the breadcrumb header. SingletonPath is kept pointing at the top
 * folder, because folder creation reads it, and it is restored when the dialog closes. Paste hands
 * the work to MainViewModel under SingletonMenu's COPY or MOVE, and the outcome goes to callbacks
 * stored in the companion by onSetupView.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentDetailsCopyFolderBinding
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.dp2px
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderCopyAdapter
import com.ixsanex.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.CommonItemDecoration
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import com.ixsanex.android.filemanager.viewModel.DetailsFolderViewModel
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import java.io.File
import java.io.IOException
import java.util.Stack
import kotlinx.coroutines.launch

/**
 * Built through onSetupView, which stores the start folder and the outcome callbacks; the toolbar
 * and bottom actions are routed through onClick.
 */
class DetailsFolderCopyDialogFragment : DialogFragment(), View.OnClickListener {
    val myTag = "DetailsFolderFragment"
    lateinit var binding: FragmentDetailsCopyFolderBinding
    private var explorerAdapter: DetailFolderCopyAdapter? = null
    private var folderPath: String? = null
    /**
     * viewModel belongs to this dialog and holds the folder stack; mainViewModel is shared with
     * the activity, so selection, file state and copy or move work come from the screen that
     * opened the picker.
     */
    val viewModel: DetailsFolderViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val fileList: ArrayList<FileApp> = ArrayList()
    /**
     * Mirrors MainViewModel's selected files and folders through initObserve; paste refills both
     * lists from pickedFiles and pickedFolders before using them.
     */
    val selectedFileList: MutableList<FileApp> = mutableListOf()
    val selectedFolderList: MutableList<Folder> = mutableListOf()

    private val headerExplorerAdapter: HeaderExplorerAdapter = HeaderExplorerAdapter()
    private var pathStack = ""

    // The folder SingletonPath named before this picker wrote it: the screen's own, given back
    // when the picker closes.
    private val pathBefore = SingletonPath.getInstance().path

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment keeps its arguments but not the field, so the arguments are read
        // first; with no arguments the field keeps whatever it already held.
        folderPath = arguments?.getString("folderPath") ?: folderPath
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsCopyFolderBinding.inflate(inflater, container, false)
        activity?.let {
            // These two lines change the host activity's window, not this dialog's window.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = (ContextCompat.getColor(it, R.color.grayF6F6F6))
        }
        activity?.let {
            // A tap on a plain file does nothing; only a directory is pushed. The stack observer
            // then calls handleStackChange, which sets SingletonPath again to the same top path.
            explorerAdapter = DetailFolderCopyAdapter { fileApp, _ ->
                if (File(fileApp.path).isDirectory) {
                    viewModel.addFolderToStack(fileApp)
                    SingletonPath.getInstance().path = fileApp.path
                }
            }
        }

        // Select-all, sort and change-view are hidden here, so their click branches below cannot
        // be reached through these views.
        gone(binding.toolbar.imgSelectAll)
        gone(binding.toolbar.imgSortCondition)
        gone(binding.toolbar.imgChangeView)

        activity?.let {
            if (it.managerStoragePermissionGranted()) {
                // Without a folderPath no initial folder is pushed and the open-directory flow is
                // never collected. A stack kept over a rotation is not pushed onto again.
                folderPath?.let { path ->
                    val fileApp = File(path).convertToFileApp()
                    if (fileApp != null) {
                        if (viewModel.stackFolder.value.isNullOrEmpty()) viewModel.addFolderToStack(fileApp)
                        binding.toolbar.tvTitle.text =
                            if (fileApp.name.equals("Home", true))
                                it.getString(R.string.internal)
                            else fileApp.name
                        SingletonPath.getInstance().path = path
                    }

                    handleOpenDirectory()
                }
            }
        }
        initHeaderExplorerRecycler()
        initExplorerRecycler()

        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgChangeView.setOnClickListener(this)
        binding.toolbar.imgSelectAll.setOnClickListener(this)
        binding.toolbar.tvGrid.setOnClickListener(this)
        binding.layoutPaste.setOnClickListener(this)
        binding.layoutCreate.setOnClickListener(this)
        binding.toolbar.imgSortCondition.setOnClickListener(this)
        binding.layoutCancel.setOnClickListener(this)

        initFileState()
        observeCreateFolderState()
        initObserve()

        context?.let { logEvent(it, "download") }
        return binding.root
    }

    /**
     * Shows a progress dialog while MainViewModel reports file work and counts SUCCESS reports
     * until the whole batch is done.
     */
    private fun initFileState() {
        context?.let { context ->
            val propertiesDialog =
                Dialog(context, R.style.PropertiesDialog)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_file_progress, null, false)
            propertiesDialog.setContentView(view)
            propertiesDialog.setCancelable(true)
            // Counts the SUCCESS reports of the current batch; it starts at 1 so that the last
            // report meets the total.
            var currentProgress = 1
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    mainViewModel.fileState.collect {
                        // Empty values are skipped, so clearing the file state after a batch does
                        // not reach the when below.
                        if (it.isEmpty) return@collect
                        else
                            it.ifSome { state ->
                                when (state.status) {
                                    State.DataStatus.LOADING -> {
                                        propertiesDialog.show()
                                    }

                                    State.DataStatus.SUCCESS -> {
                                        // Close the progress dialog once every item has been processed
                                        if (currentProgress >= state.data!!.second) {
                                            propertiesDialog.dismiss()
                                            currentProgress = 1
                                            mainViewModel.clearFileState()
                                            // After the batch, the top folder is loaded again
                                            // through handleStackChange, so the copied items
                                            // appear in the list.
                                            val data = viewModel.stackFolder.value as? Stack<FileApp>
                                            data?.let { handleStackChange(it) }
                                        } else currentProgress++
                                    }

                                    // ERROR only closes the dialog; currentProgress and the file
                                    // state are left as they are.
                                    State.DataStatus.ERROR -> {
                                        propertiesDialog.dismiss()
                                    }

                                    else -> {}
                                }
                            }
                    }
                }
            }
        }
    }

    private fun observeCreateFolderState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.createFolderStateFlow.collect {
                    // Only a true value hides the toolbar menu; false values are ignored.
                    if (!it) return@collect
                    else gone(binding.toolbar.layoutMenu)
                }
            }
        }
    }

    private fun initObserve() {
        observe(this, viewModel.allFileLiveData, ::handleGetAllFile)
        observe(this, viewModel.stackFolder, ::handleStackChange)
        observe(this, mainViewModel.selectedFileLiveData) {
            // A null value keeps the previous list; any other value replaces the list as a whole.
            it?.let { it ->
                Log.d("TAG997", "initObserve: ${it.size}")
                selectedFileList.clear()
                selectedFileList.addAll(it)
            }
        }
        observe(this, mainViewModel.selectedFolderLiveData) {
            it?.let { it ->
                selectedFolderList.clear()
                selectedFolderList.addAll(it)
            }
        }
    }

    private fun initHeaderExplorerRecycler() {
        context?.let { context ->
            binding.headerRecycler.layoutManager =
                WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.headerRecycler.adapter = headerExplorerAdapter
            // The tapped crumb goes to popToFolder; any change it makes to stackFolder reaches
            // handleStackChange, which loads the folder.
            headerExplorerAdapter.onClickEvent = { fileApp, position ->
                viewModel.popToFolder(fileApp)
            }
        }
    }

    private fun initExplorerRecycler() {
        context?.let { context ->
            binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(context)
            binding.rcvFiles.adapter = explorerAdapter

            // Adds 4dp above and below every row in the list.
            val itemDecoration = CommonItemDecoration(
                Rect(
                    0,
                    context.dp2px(4f),
                    0,
                    context.dp2px(4f)
                )
            )
            binding.rcvFiles.addItemDecoration(itemDecoration)
        }
    }

    /**
     * Shows the result of getAllFileFromFolder, which handleStackChange starts for the top folder.
     */
    fun handleGetAllFile(state: State<Folder>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            State.DataStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                state.data?.let { data ->
                    fileList.clear()
                    fileList.addAll(data.listFile)
                    explorerAdapter?.setData(data.listFile.toMutableList())

                    // The not-found image is shown only when the opened folder has no entries.
                    binding.imgFileNotFound.visibility =
                        if (data.listFile.isEmpty()) View.VISIBLE else View.GONE

                    // Hand a copy of the folder stack to the header adapter
                    (viewModel.stackFolder.value as? Stack<FileApp>)?.let { currentStack ->
                        val stackCopy = currentStack.toMutableList()
                        // The stack's order runs from the bottom to the top, so the header shows
                        // the first folder opened on the left and the current one on the right.
                        headerExplorerAdapter.setData(ArrayList(stackCopy))
                        // Scrolls to the last breadcrumb, the folder shown.
                        binding.headerRecycler.layoutManager?.let { layoutManager ->
                            binding.headerRecycler.smoothScrollToPosition(stackCopy.lastIndex)
                        }
                    }
                }
            }

            State.DataStatus.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Called on each stackFolder change and again after a finished batch in initFileState; an
     * empty stack changes nothing.
     */
    fun handleStackChange(stateData: Stack<FileApp>?) {
        stateData?.let {
            if (it.isNotEmpty()) {
                Log.d("TAG888", "handle copy and paste: $stateData")
                // Runs on every folder change, so the shared selection does not survive browsing;
                // that is why paste reads pickedFiles and pickedFolders.
                mainViewModel.clearData()
                // last() is the most recently pushed folder, the top of the Stack.
                viewModel.getAllFileFromFolder(it.last().path)
                pathStack = it.last().path
                SingletonPath.getInstance().path = pathStack
            }
        }
    }

    /**
     * Started only when a start folder was given; empty paths are ignored.
     */
    private fun handleOpenDirectory() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.opeNewDirectory.collect { path ->
                    if (path.isEmpty()) return@collect
                    else {
                        // If the path cannot be turned into a FileApp, nothing is pushed, but
                        // SingletonPath is still set to it.
                        File(path).convertToFileApp()?.let { viewModel.addFolderToStack(it) }
                        SingletonPath.getInstance().path = path
                    }
                }
            }
        }
    }

    /**
     * Callback of the create-folder name dialog; a refusal does nothing.
     */
    fun setNameFolder(isAgree: Boolean, folderName: String) {
        if (isAgree) {
            try {
                // mkdirs also returns false when the folder already exists, so that case ends in
                // the catch and shows the message as a toast.
                if (!File(SingletonPath.getInstance().path + "/" + folderName).mkdirs()) {
                    throw IOException("Cannot create folder $folderName")
                }
                // Pushes the current folder again; the stack change makes handleStackChange reload
                // the list so the new folder shows.
                File(SingletonPath.getInstance().path).convertToFileApp()?.let {
                    viewModel.addFolderToStack(it)
                }
                binding.toolbar.layoutMenu.visibility = View.GONE
            } catch (e: IOException) {
                context?.toast(e.message.toString())
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also runs when a finished paste calls dialog?.dismiss(), because that closes this
        // fragment's own dialog.
        SingletonPath.getInstance().path = pathBefore
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {
        when {
            view === binding.toolbar.imgBack -> {
                dismiss()
            }

            view === binding.toolbar.imgChangeView -> {
                mainViewModel.changeLayoutType()
            }

            view === binding.toolbar.imgOpenMenu -> {
                binding.toolbar.layoutMenu.apply {
                    visibility =
                        if (visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }

            view === binding.toolbar.imgSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.visibility = View.GONE
            }

            view === binding.toolbar.imgSortCondition -> {
            }

            view === binding.layoutPaste -> {
                // The paste takes what the sheet was opened with, which moving between folders
                // here cleared from the selection.
                selectedFileList.apply { clear(); addAll(mainViewModel.pickedFiles) }
                selectedFolderList.apply { clear(); addAll(mainViewModel.pickedFolders) }
                // Only COPY and MOVE are acted on; any other value makes paste do nothing.
                when (SingletonMenu.getInstance().function) {
                    "COPY" -> {
                        // Files come first; folders are handled only when no files are picked, so
                        // a mixed pick handles only its files in one paste.
                        when {
                            selectedFileList.isNotEmpty() -> {
                                // onStarted opens the loading dialog only when the host is
                                // MainActivity. On success the file state and selection are
                                // cleared, this picker closes, and the companion's onSuccess runs;
                                // on error the picker closes and onFail runs.
                                mainViewModel.copyFile(
                                    onStarted = { (activity as? MainActivity)?.dialogLoading() },
                                    onSuccess = {
                                        mainViewModel.clearFileState()
                                        mainViewModel.clearData()
                                        dialog?.dismiss()
                                        onSuccess.invoke()
                                    },
                                    onError = {
                                        dialog?.dismiss()
                                        onFail.invoke()
                                    }
                                )
                            }


                            selectedFolderList.isNotEmpty() -> {
                                mainViewModel.copyFolder(
                                    onStarted = { (activity as? MainActivity)?.dialogLoading() },
                                    onSuccess = {
                                        mainViewModel.clearFileState()
                                        mainViewModel.clearData()
                                        dialog?.dismiss()
                                        onSuccess.invoke()
                                    },
                                    onError = {
                                        dialog?.dismiss()
                                        onFail.invoke()
                                    }
                                )
                            }
                        }
                    }

                    "MOVE" -> {
                        when {
                            selectedFileList.isNotEmpty() -> {
                                mainViewModel.moveFile(
                                    onStarted = { (activity as? MainActivity)?.dialogLoading() },
                                    onSuccess = {
                                        mainViewModel.clearFileState()
                                        mainViewModel.clearData()
                                        dialog?.dismiss()
                                        onSuccess.invoke()
                                    },
                                    onError = {
                                        dialog?.dismiss()
                                        onFail.invoke()
                                    }
                                )
                            }

                            selectedFolderList.isNotEmpty() -> {
                                // The folder move runs only while an activity is attached, and it
                                // also dismisses MainActivity's dialog on success and on error.
                                activity?.let { act ->
                                    mainViewModel.moveFolder(
                                        onStarted = { (act as? MainActivity)?.dialogLoading() },
                                        onSuccess = {
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            (act as? MainActivity)?.dialog?.dismiss()
                                            dialog?.dismiss()
                                            onSuccess.invoke()
                                        },
                                        onError = {
                                            (act as? MainActivity)?.dialog?.dismiss()
                                            dialog?.dismiss()
                                            onFail.invoke()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            view === binding.layoutCreate -> {
                // show() returns at once; the name comes back later through setNameFolder.
                ZipFileDialog(
                    getString(R.string.create_folder),
                    ::setNameFolder
                )
                    .show(childFragmentManager, "DIALOG_CREATE_FOLDER")
                // Runs as soon as the name dialog is shown, not after the folder is made.
                mainViewModel.createFolder(false)

            }

            // Cancel closes the picker without any copy or move, like the back button.
            view === binding.layoutCancel -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * These are static and shared by every instance; each call to onSetupView replaces them,
         * and by default they do nothing.
         */
        var onSuccess: () -> Unit = {}
        var onFail: () -> Unit = {}
        /**
         * Builds the picker for a start folder; the callbacks are not stored in the arguments.
         */
        fun onSetupView(
            path: String,
            onSuccess: () -> Unit,
            onFail: () -> Unit
        ): DetailsFolderCopyDialogFragment {
            return DetailsFolderCopyDialogFragment().apply {
                // folderPath is kept in a field and also in arguments, which onCreate reads back.
                this.folderPath = path
                arguments = bundleOf("folderPath" to path)
                Companion.onSuccess = onSuccess
                Companion.onFail = onFail
            }
        }
    }
}
