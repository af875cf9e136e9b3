/*
 * Shows a full-screen folder picker for choosing where an archive is extracted, with a breadcrumb
 * row above a list of the current folder's contents. The visited folders are kept as a stack in
 * DetailsFolderViewModel. Tapping a directory, or receiving one from MainViewModel's open-folder
 * flow, pushes it, and tapping a breadcrumb pops back to it. Each stack change reloads the listing
 * for the top folder and points SingletonPath at it. Results come back through allFileLiveData
 * into handleGetAllFile, which refills both lists, and the picker writes SingletonPath's earlier
 * value back in onDismiss.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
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
import com.ixsanex.android.filemanager.databinding.FragmentDetailsUnzipFolderBinding
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.dp2px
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
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import com.ixsanex.android.filemanager.viewModel.DetailsFolderViewModel
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import java.io.File
import java.io.IOException
import java.util.Stack
import kotlinx.coroutines.launch

/**
 * All clicks land in onClick, which dispatches on the bound view that was tapped.
 */
class DetailsFolderUnZipDialogFragment : DialogFragment(), View.OnClickListener {
    private var folderPath: String? = null
    private val myTag = "DetailsFolderFragment"
    private val viewModel: DetailsFolderViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds a copy of the latest successful listing; it is cleared and refilled on every SUCCESS
     * state.
     */
    private val fileList: ArrayList<FileApp> = arrayListOf()

    private lateinit var binding: FragmentDetailsUnzipFolderBinding

    /**
     * Created in onCreateView only when an activity is attached; otherwise it stays null and
     * rcvFiles gets no adapter.
     */
    private var explorerAdapter: DetailFolderCopyAdapter? = null

    /**
     * Shows the folder stack as breadcrumbs, bottom of the stack first.
     */
    private val headerExplorerAdapter = HeaderExplorerAdapter()

    // The folder SingletonPath named before this picker wrote it: the screen's own, given back
    // when the picker closes.
    private val pathBefore = SingletonPath.getInstance().path


    companion object {

        /**
         * These live in the companion, so they belong to the class rather than to one picker: each
         * onSetupView call replaces them for every instance.
         */
        var onSuccess: () -> Unit = {}
        var onFail: (String) -> Unit = {}

        /**
         * The qualified names inside apply are needed because the parameters shadow the companion
         * fields of the same name, while folderPath is set directly on the new instance.
         */
        fun onSetupView(
            path: String,
            onSuccess: () -> Unit,
            onFail: (String) -> Unit
        ): DetailsFolderUnZipDialogFragment {
            val fragment = DetailsFolderUnZipDialogFragment()
            fragment.apply {
                folderPath = path
                DetailsFolderUnZipDialogFragment.onSuccess = onSuccess
                DetailsFolderUnZipDialogFragment.onFail = onFail
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsUnzipFolderBinding.inflate(inflater, container, false)

        // Recolours the host activity's window rather than the dialog's, so the system bar
        // background is drawn in grayF6F6F6.
        activity?.let {
            val window = it.window
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
            }
        }

        activity?.let {
            // Only taps on directories do anything, and a tapped file is ignored. A directory is
            // pushed on the stack, which leads handleStackChange to load its contents.
            explorerAdapter =
                DetailFolderCopyAdapter { fileApp: FileApp, _: Int ->
                    if (File(fileApp.path).isDirectory) {
                        viewModel.addFolderToStack(fileApp)
                        SingletonPath.getInstance().path = fileApp.path
                    }
                }
        }

        binding.toolbar.apply {
            imgSortCondition.gone()
            imgChangeView.gone()
            imgSelectAll.gone()
        }

        // If convertToFileApp returns null, the stack stays empty and nothing loads, because
        // handleStackChange skips an empty stack. The open-folder collector is started either way.
        folderPath?.let {
            File(it).let { file ->
                val itemFile = file.convertToFileApp()
                if (itemFile != null) {
                    viewModel.addFolderToStack(itemFile)
                    binding.toolbar.tvTitle.text = itemFile.name
                    SingletonPath.getInstance().path = it
                }
            }
            handleOpenDirectory()
        }

        initHeaderExplorerRecycler()
        initExplorerRecycler()

        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgChangeView.setOnClickListener(this)
        binding.toolbar.imgSelectAll.setOnClickListener(this)
        binding.toolbar.tvGrid.setOnClickListener(this)
        binding.layoutExtract.setOnClickListener(this)
        binding.layoutCreate.setOnClickListener(this)
        binding.layoutCancel.setOnClickListener(this)

        // observe data change
        observeCreateFolderState()
        initObserve()
        context?.logEvent("download")

        return binding.root
    }

    private fun observeCreateFolderState() {
        // Collects only while the view is at least STARTED, and restarts the collection each time
        // it returns to that state.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.createFolderStateFlow.collect { isOpen ->
                    if (isOpen) {
                        val name = getString(R.string.create_folder)
                        ZipFileDialog(
                            title = name,
                            agreeCallback = { isAgree, newName ->
                                setNameFolder(isAgree, newName)
                            }
                        ).show(childFragmentManager, "DIALOG_CREATE_FOLDER")
                        // The flag is set back to false right after the dialog is shown. A true
                        // value that stayed in the flow would open another dialog each time
                        // collection restarts.
                        mainViewModel.createFolder(false)
                    }
                }
            }
        }
    }

    private fun initObserve() {
        observe(viewModel.allFileLiveData, ::handleGetAllFile)
        observe(viewModel.stackFolder, ::handleStackChange)
    }

    private fun initHeaderExplorerRecycler() {
        context?.also {
            binding.headerRecycler.apply {
                layoutManager =
                    WrapContentLinearLayoutManager(
                        it,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
            }
            binding.headerRecycler.adapter = headerExplorerAdapter
            // A breadcrumb tap pops the stack back to the tapped folder, so the listing follows
            // through handleStackChange.
            headerExplorerAdapter.onClickEvent = { fileApp, _ ->
                viewModel.popToFolder(fileApp)
            }
        }
    }

    private fun initExplorerRecycler() {
        context?.also {
            binding.rcvFiles.apply {
                layoutManager = WrapContentLinearLayoutManager(
                    it
                )
            }
            binding.rcvFiles.adapter = explorerAdapter
            // Adds 4dp above and below each row: the rect is left 0, top 4dp, right 0, bottom 4dp.
            binding.rcvFiles.addItemDecoration(
                CommonItemDecoration(
                    Rect(
                        0,
                        it.dp2px(4F),
                        0,
                        it.dp2px(4F)
                    )
                )
            )
        }
    }

    /**
     * A null state, or any status other than the three handled, changes nothing. ERROR only hides
     * the progress bar and keeps the previous listing.
     */
    fun handleGetAllFile(state: State<Folder>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            State.DataStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                state.data?.also {
                    fileList.clear()
                    fileList.addAll(it.listFile)
                    explorerAdapter?.setData(it.listFile.toMutableList())
                    binding.imgFileNotFound.visibility =
                        if (it.listFile.isNotEmpty()) View.GONE else View.VISIBLE
                    // Breadcrumbs are rebuilt from a copy of the stack and scrolled to the last
                    // index, which is the current folder. For example, a stack of /sdcard then
                    // /sdcard/Download gives two crumbs and scrolls to index 1.
                    viewModel.stackFolder.value?.also { stack ->
                        val newList = ArrayList<FileApp>(stack.toMutableList())
                        headerExplorerAdapter.setData(newList)
                        binding.headerRecycler.layoutManager?.also { layoutManager ->
                            binding.headerRecycler.smoothScrollToPosition(newList.lastIndex)
                        }
                    }
                }
            }
            State.DataStatus.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * last() is the top of the Stack, because push appends at the end. After /storage and then
     * /storage/Music are pushed, this loads /storage/Music.
     */
    fun handleStackChange(stateData: Stack<FileApp>?) {
        stateData?.also {
            if (it.isNotEmpty()) {
                Log.d("TAG888", "handleStackChange: " + it)
                mainViewModel.clearData()
                viewModel.getAllFileFromFolder(it.last().path)
                // The folder shown is where Extract writes and setNameFolder creates.
                SingletonPath.getInstance().path = it.last().path
            }
        }
    }

    private fun handleOpenDirectory() {
        // Runs while STARTED. Each non-null folder emitted is pushed, then closeDirectory is
        // called so the same emission is not handled as a new request.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.openFolderStateFlow.collect { folder ->
                    if (folder != null) {
                        viewModel.addFolderToStack(folder)
                        mainViewModel.closeDirectory()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the name dialog is declined. For example, path /a with name b creates
     * /a/b.
     */
    fun setNameFolder(isAgree: Boolean, name: String) {
        if (isAgree) {
            try {
                val newFolder =
                    File(SingletonPath.getInstance().path + "/" + name)
                // mkdirs returns false when the folder already exists or cannot be made, and both
                // cases end in the catch as a toast.
                if (!newFolder.mkdirs()) throw IOException("Cannot create folder $name")

                // The stack is given the folder the new one was made in, not the new folder
                // itself.
                val fileApp = File(SingletonPath.getInstance().path).convertToFileApp()
                if (fileApp != null) {
                    viewModel.addFolderToStack(fileApp)
                }
                binding.toolbar.layoutMenu.visibility = View.GONE
            } catch (e: IOException) {
                context?.toast(e.message.toString())
            }
        }
    }

    /**
     * The saved path is restored before the dialog is torn down, so the screen underneath gets its
     * own folder back.
     */
    override fun onDismiss(dialog: DialogInterface) {
        SingletonPath.getInstance().path = pathBefore
        super.onDismiss(dialog)
    }

    override fun onClick(view: View?) {
        // The tapped view is compared by equality with each bound view, and a view that matches no
        // branch does nothing.
        when (view) {
            binding.toolbar.imgBack -> {
                dismiss()
            }

            binding.toolbar.imgChangeView -> {
                mainViewModel.changeLayoutType()
            }

            binding.toolbar.imgOpenMenu -> {
                binding.toolbar.layoutMenu.visibility =
                    if (binding.toolbar.layoutMenu.visibility == View.GONE) View.VISIBLE else View.GONE
            }

            binding.toolbar.imgSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.visibility = View.GONE
            }

            // Nothing happens if the host is not a MainActivity.
            binding.layoutExtract -> {
                val mainActivity = (activity as? MainActivity)
                if (mainActivity != null) {
                    // handleExtractFunction runs before dismiss(), because dismissing triggers
                    // onDismiss, which puts SingletonPath back to pathBefore.
                    mainActivity.handleExtractFunction()
                    dismiss()
                    // onSuccess is called only after the picker has been dismissed.
                    onSuccess.invoke()
                }
            }

            // Opens the same name dialog as the create-folder flow and also clears that flow's
            // flag.
            binding.layoutCreate -> {
                val name = getString(R.string.create_folder)
                ZipFileDialog(
                    title = name,
                    agreeCallback = { isAgree, newName ->
                        setNameFolder(isAgree, newName)
                    }
                ).show(childFragmentManager, "DIALOG_CREATE_FOLDER")
                mainViewModel.createFolder(false)
            }

            binding.layoutCancel -> {
                dismiss()
            }
        }
    }
}
