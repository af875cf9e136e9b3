/*
 * Shows document files in a RecyclerView that switches between a one-column list and a
 * three-column grid, with a toolbar, a popup menu and a sort dialog. Results from
 * getListFileDocumentLiveData are copied into listFile, which the sort observer reorders in place
 * and hands back to the adapter, and which select-all sends to mainViewModel. Every emission of
 * mainViewModel.fileState triggers a fresh load while the fragment is at least STARTED. Sort and
 * layout choices go out through mainViewModel and come back through its live data and
 * onLayoutChange, so the view only changes when those callbacks run.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentDocumentBinding
import com.ixsanex.android.filemanager.databinding.LayoutMenuSelectedAndroidBinding
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.DocumentViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Tag given to Timber for every log line written here.
     */
    val myTag = "DocumentFragment"

    /**
     * Fragment-scoped view model that performs the document load; selection, sort and layout go
     * through mainViewModel from BaseFragment instead.
     */
    val viewModel by viewModels<DocumentViewModel>()
    /**
     * Built in onCreateView only when an activity is attached; every use goes through ?., so if it
     * is null those calls do nothing.
     */
    var adapter: DetailFolderAdapter? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDocumentBinding
    /**
     * Drives the horizontal breadcrumb row, which gets a single Document entry.
     */
    private val headerExplorerAdapter = HeaderExplorerAdapter()

    // danh sách file tài liệu
    val listFile = arrayListOf<FileApp>()

    // MultiSelect
    val listPositionSelect = mutableListOf<Int>()

    /**
     * Last non-empty condition seen by the sort observer; it is passed to each new SortedDialog as
     * its condition, and it stays empty until a sort arrives.
     */
    private var conditionDK = ""
    /**
     * Records the applied layout so showPopupMenu can highlight List or Grid; only onLayoutChange
     * writes it.
     */
    private var layout = LayoutType.LINEAR
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentDocumentBinding.inflate(inflater, container, false)
        activity?.let {
            // The status bar is light gray while this screen shows; onBackPressed sets it back to
            // blue on leaving.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        // Adapter callbacks: starting action mode hides the toolbar, and ending it restores the
        // toolbar, empties listPositionSelect and clears file state and data in mainViewModel.
        activity?.let { a ->
            adapter = DetailFolderAdapter(a,
                onaActionModeShow = {
                    // long click
                    binding.toolbar.ctlToolbar.gone()
                },
                onActionModeDestroy = {
                    // back press
                    binding.toolbar.ctlToolbar.visible()
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                onSelectAll = { selected, list ->
                    if (selected) {
                        // The list argument from the adapter is not used: selecting sends every
                        // loaded file, and deselecting sends an empty list.
                        mainViewModel.multiSelectFile(listFile)
                    } else {
                        mainViewModel.multiSelectFile(arrayListOf())
                    }
                })
        }
        // The select-all icon starts hidden even though initListener wires it.
        binding.toolbar.imgSelectAll.gone()
        return binding.root
    }

    override fun initUi() {
        initExplorerRecycler()
        initHeaderExplorerRecycler()
        binding.toolbar.tvTitle.text = getString(R.string.document)
        binding.toolbar.tvCreateFolder.visibility = View.GONE
    }

    /**
     * Documents are requested here only when manager-storage permission is granted; reloads
     * triggered by fileState in initFileState do not check permission.
     */
    override fun initData() {
        activity?.let {
            if (it.managerStoragePermissionGranted())
                viewModel.getListFileDocument()
        }
    }

    override fun initListener() {
        binding.toolbar.apply {
            imgBack.setOnClickListener(this@DocumentFragment)
            imgChangeView.setOnClickListener(this@DocumentFragment)
            imgSelectAll.setOnClickListener(this@DocumentFragment)
            tvSortBy.setOnClickListener(this@DocumentFragment)
            ctlView.setOnClickListener(this@DocumentFragment)
            fmDisplay.setOnClickListener(this@DocumentFragment)
            tvList.setOnClickListener(this@DocumentFragment)
            tvGrid.setOnClickListener(this@DocumentFragment)
            imgSortCondition.setOnClickListener(this@DocumentFragment)
            // The menu icon opens the popup through this lambda rather than through onClick.
            imgOpenMenu.setOnClickListener { showPopupMenu(it) }
        }
    }

    /**
     * Both collectors are set up here; initFileState uses the fragment lifecycle, initObserve
     * mixes fragment and view owners.
     */
    override fun doWork() {
        initFileState()
        initObserve()
    }

    /*================================= Define================================*/
    private fun initHeaderExplorerRecycler() {
        context?.let { c ->
            binding.headerRecycler.layoutManager = WrapContentLinearLayoutManager(
                context = c,
                orientation = RecyclerView.HORIZONTAL,
                reverseLayout = false
            )
            binding.headerRecycler.adapter = headerExplorerAdapter
            // The breadcrumb holds one entry titled with the Document string.
            headerExplorerAdapter.setData(
                arrayListOf(
                    FileApp(title = getString(R.string.document))
                )
            )
        }
    }

    /**
     * The list starts with a linear manager; onLayoutChange swaps it later. Item taps and
     * selections go to onItemClick.
     */
    private fun initExplorerRecycler() = doWithContext { c ->
        binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(c)
        binding.rcvFiles.adapter = adapter
        adapter?.setOnClickEvent(onItemClick)
    }

    private fun initFileState() {
        lifecycleScope.launch {
            // Collection stops when the fragment falls below STARTED and restarts when it returns.
            // Each collected value causes a full reload, and the value itself is ignored.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileState.collect {
                    viewModel.getListFileDocument()
                }
            }
        }
    }

    private fun initObserve() {
        // Observed with the fragment as owner, unlike the other observers, which use
        // viewLifecycleOwner.
        viewModel.getListFileDocumentLiveData().observe(this) { state ->
            when (state?.status) {
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                State.DataStatus.SUCCESS -> {
                    // case success
                    binding.progressBar.visibility = View.GONE
                    // If data is null, adapter and listFile keep their previous contents.
                    // Otherwise the adapter gets the new list first, then listFile is replaced
                    // with a copy of it.
                    state?.data.let {
                        if (it != null) {
                            adapter?.setData(it)
                            listFile.clear()
                            listFile.addAll(it)
                        }
                    }
                }

                State.DataStatus.ERROR -> {
                    // The status logged here is always ERROR, since only that branch reaches this
                    // line.
                    Timber.tag(myTag).e("load data failed: ${state?.status}")
                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }
        }

        // Sort
        mainViewModel.getSortedByLiveData().observe(viewLifecycleOwner) { condition ->
            listPositionSelect.clear()
            // Selected positions are cleared first, because reordering would make stored indexes
            // point at other files. Each branch sorts listFile in place, and sortWith is stable,
            // so files with equal keys keep their order. A condition matching no branch leaves the
            // order unchanged.
            when (condition) {
                "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                    try {
                        Timber.tag(myTag).d("sort by : $condition")
                        if (listFile.size > 1)
                            // The key is the text after the last dot, or the whole title when
                            // there is none: "report.pdf" gives "pdf", while "notes" gives "notes"
                            // and sorts among extensions by its full name.
                            listFile.sortWith(compareBy { it.title.substringAfterLast('.') })
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                "SORTED_BY_NAME_FROM_A_TO_Z" -> {

                    if (listFile.size > 1)
                        // Plain String ordering is case-sensitive, so "Zeta" sorts before "alpha".
                        listFile.sortWith(compareBy { it.title })
                }

                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                    if (listFile.size > 1)
                        // Despite the name, this branch orders by size, smallest first.
                        listFile.sortWith(compareBy { it.size })
                }

                "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                    try {
                        Timber.tag(myTag).d("sort by : $condition")
                        if (listFile.size > 1)
                            // Same extension key as the A-to-Z branch, in reverse order.
                            listFile.sortWith(compareByDescending { it.title.substringAfterLast('.') })
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                    if (listFile.size > 1)
                        // Largest size first.
                        listFile.sortWith(compareByDescending { it.size })
                }

                "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                    if (listFile.size > 1)
                        listFile.sortWith(compareByDescending { it.title })
                }

                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                    if (listFile.size > 1)
                        // Larger dateModified values come first.
                        listFile.sortWith(compareByDescending { it.dateModified })
                }

                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                    if (listFile.size > 1)
                        listFile.sortWith(compareBy { it.dateModified })
                }
            }
            // An empty condition is neither stored nor applied. Any non-empty one, even one that
            // matched no branch, replaces conditionDK and pushes listFile to the adapter.
            if (condition.isNotEmpty()) {
                conditionDK = condition
                adapter?.setData(listFile)
            }
        }

        // Reacts to select-all and clear-all requests sent through mainViewModel.multiSelect.
        mainViewModel.getMultiLiveData().observe(viewLifecycleOwner) { multi ->
            when (multi) {
                is MultiSelect.SelectAll -> {
                    adapter?.multiSelect(true)
                    // The adapter marks every row, and then the full listFile is sent as the
                    // selection.
                    mainViewModel.multiSelectFile(listFile)
                }

                is MultiSelect.ClearAll -> {
                    adapter?.multiSelect(false)
                    // Clears the adapter's marks before the view model's selected data is dropped.
                    mainViewModel.clearData()
                }

                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // Nothing only undoes selection when the adapter is in select-all mode;
                    // individually picked rows are left as they are.
                    if (adapter?.isSelectAll == true)
                        adapter?.multiSelect(false)
                }

                else -> {}
            }
        }
    }

    /**
     * Branches compare view identity against toolbar views, so only views registered in
     * initListener arrive here.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }

            binding.toolbar.imgChangeView -> {
                // This only asks mainViewModel to switch; the actual change arrives later through
                // onLayoutChange.
                mainViewModel.changeLayoutType()
            }

            binding.toolbar.imgOpenMenu -> {
                binding.toolbar.layoutMenu.let {
                    it.visibility =
                        if (it.visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }

            binding.toolbar.tvSortBy -> {
            }

            binding.toolbar.ctlView -> {
                // ctlView and ctlSwitch swap visibility: tapping ctlView reveals the switch, and
                // tapping fmDisplay brings ctlView back.
                binding.toolbar.ctlSwitch.visible()
                binding.toolbar.ctlView.gone()
            }

            binding.toolbar.fmDisplay -> {
                binding.toolbar.ctlSwitch.gone()
                binding.toolbar.ctlView.visible()
            }

            binding.toolbar.tvList -> {
                // The layout itself is applied by onLayoutChange; here the menu is only hidden.
                mainViewModel.changeLayoutLinear()
                binding.toolbar.layoutMenu.gone()
            }

            binding.toolbar.tvGrid -> {
                mainViewModel.changeLayoutGrid()
                binding.toolbar.layoutMenu.gone()
            }

            // Multi
            binding.toolbar.imgSelectAll -> {
                // The selection is applied in the multi-select observer, not here.
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.gone()
            }

            binding.toolbar.imgSortCondition -> {
                // A new dialog is created on every tap. Its callback goes to sortedByCallback, and
                // the current conditionDK is passed in.
                val sortById = SortedDialog(
                    screenType = PagerType.DOWNLOAD,
                    sortedByCallback = { isAgree, condition ->
                        sortedByCallback(isAgree, condition)
                    },
                    condition = conditionDK
                )
                // isCancelable false stops back presses and outside touches from dismissing the
                // dialog.
                sortById.isCancelable = false
                sortById.show(parentFragmentManager, "DIALOG_SORT_BY")
            }
        }
    }

    /**
     * Applies the layout that mainViewModel reports. The adapter is detached before the layout
     * manager is replaced, and reattached after changeView, so rows are created again for the new
     * mode.
     */
    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let { c ->
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager =
                        WrapContentLinearLayoutManager(c)
                    // changeView takes 0 for list mode here and 1 for grid mode below.
                    adapter?.changeView(0)
                    binding.rcvFiles.adapter = adapter
                }
                // In LINEAR, layout and the button colours change even without a context; in GRID
                // both happen only inside the context block.
                layout = LayoutType.LINEAR
                binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
                binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
            }

            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let { c ->
                    val layoutManager =
                        GridLayoutManager(c, 3).apply {
                            // Every item takes one of the three spans, so seven files give rows of
                            // 3, 3 and 1.
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int = 1
                            }
                        }
                    layout = LayoutType.GRID
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = layoutManager
                    adapter?.changeView(1)
                    binding.rcvFiles.adapter = adapter
                    binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
                    binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }

            else -> {}
        }
    }

    /**
     * A refusal does nothing. An accepted condition is reported to mainViewModel and returns
     * through the sort observer, which sorts listFile and stores conditionDK.
     */
    fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }

    /**
     * Registered with viewLifecycleOwner, so the callback is removed with the view. Because it is
     * enabled, it takes every back press while the view exists.
     */
    override fun baseBackPressed() {
        activity?.let { a ->
            a.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        this@DocumentFragment.onBackPressed()
                    }
                })
        }
    }


    /**
     * Item handler shared with the adapter through setOnClickEvent in initExplorerRecycler.
     */
    val onItemClick: BaseFragment.OnClickEvent = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // Opening a file is handed to MainActivity with the tapped FileApp.
            if (activity != null)
                (activity as MainActivity).navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // mainViewModel is told first. Then listPositionSelect toggles the index: tapping
            // position 2 twice adds it and then removes it, because remove on this Int list
            // removes by value.
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }
            SingletonMenu.getInstance().setType(0)
            // The activity callback is replaced on every selection, so rename acts on the most
            // recently tapped row.
            activity?.let {
                (it as MainActivity).setCb(SelectMenuFunctionCallback(this@DocumentFragment, it, position))
            }
        }

        // Intentionally left with no action for this screen.
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }

    /**
     * Restores the blue status bar, asks MainActivity to remove this fragment, then shows the base
     * navigation view. Nothing happens if no activity is attached.
     */
    private fun onBackPressed() {
        activity?.let { a ->
            a.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            a.window.statusBarColor = ContextCompat.getColor(a, R.color.blue)
            (a as MainActivity).removeFragment(this)
            showInBaseNavigationView()
        }
    }

    /**
     * Builds a new popup on every call from LayoutMenuSelectedAndroidBinding. The true focusable
     * flag lets outside touches and back presses dismiss it.
     */
    private fun showPopupMenu(view: View) {
        val inflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bindingPopup = LayoutMenuSelectedAndroidBinding.inflate(inflater)
        // Initialize a new instance of popup window
        val mPopupWindow = PopupWindow(
            bindingPopup.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        mPopupWindow.showAsDropDown(view)
        // Highlights List or Grid from the layout field, which onLayoutChange keeps current.
        if (layout == LayoutType.LINEAR) {
            bindingPopup.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
            bindingPopup.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
        } else {
            bindingPopup.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
            bindingPopup.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
        }
        bindingPopup.tvSortBy.setOnClickListener {
            mPopupWindow.dismiss()
            // The popup is dismissed before the dialog opens. The dialog is set up the same way as
            // the toolbar sort action in onClick.
            val sortById = SortedDialog(
                screenType = PagerType.DOWNLOAD,
                sortedByCallback = { isAgree, condition ->
                    sortedByCallback(isAgree, condition)
                },
                condition = conditionDK
            )
            sortById.isCancelable = false
            sortById.show(parentFragmentManager, "DIALOG_SORT_BY")
        }

        //Invisible
        bindingPopup.tvCreateFolder.gone()

        bindingPopup.ctlView.setOnClickListener {
            // Same ctlView and ctlSwitch swap as in the toolbar, applied to the popup's own views.
            bindingPopup.ctlSwitch.visible()
            bindingPopup.ctlView.gone()
        }
        bindingPopup.fmDisplay.setOnClickListener {
            bindingPopup.ctlSwitch.gone()
            bindingPopup.ctlView.visible()
        }
        bindingPopup.tvList.setOnClickListener {
            mainViewModel.changeLayoutLinear()
            // Only the popup's inner menu is hidden; the popup window stays open until a touch
            // closes it.
            bindingPopup.layoutMenu.gone()
        }

        bindingPopup.tvGrid.setOnClickListener {
            mainViewModel.changeLayoutGrid()
            bindingPopup.layoutMenu.gone()
        }

        // Touches that no clickable child takes reach the root, which dismisses the popup and
        // returns true to consume the event.
        bindingPopup.root.setOnTouchListener { _, _ ->
            mPopupWindow.dismiss()
            true
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all state is loaded after creation.
         */
        fun onSetupView() = DocumentFragment()
    }
}
