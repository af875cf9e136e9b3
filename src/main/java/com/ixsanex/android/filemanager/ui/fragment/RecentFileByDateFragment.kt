/*
 * Shows the recent files that were modified on one chosen day, as a list or a three-column grid,
 * with sorting and multi-select. The factory stores the title, the day and the view mode both in
 * fields and in the arguments, and onCreate restores them from the arguments. The UI setup builds
 * the toolbar and the recycler, and doWork starts the flow collectors and the LiveData observers.
 * Every file-state or media-store emission asks mainViewModel for the recent files again. The
 * result is filtered to the chosen day into listFile and passed to recentAdapter. A sort key from
 * sortedByLiveData reorders listFile in place. listFile and listPositionSelect are shared by the
 * adapter callbacks, the selection handler and the menu handler.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentRecentFileBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.visible
import kotlinx.coroutines.launch
import timber.log.Timber

class RecentFileByDateFragment : BaseFragment() {

    /**
     * Set in onCreateView; because it is lateinit, any use before that throws.
     */
    private lateinit var binding: FragmentRecentFileBinding

    private var title: String = ""
    /**
     * Only what convertToDate keeps of this timestamp matters, because files are matched to it by
     * comparing convertToDate strings.
     */
    private var currentDate: Long = 0
    /**
     * 0 means a linear list and 1 means a three-column grid; any other value leaves the recycler
     * without a layout manager in initRecentFileRecyclerView.
     */
    private var displayType: Int = 0
    /**
     * The last non-empty sort key that was applied; it is handed to the dialog opened from
     * imgSortCondition so the dialog shows the current choice.
     */
    private var conditionDK = ""

    var recentAdapter: DetailFolderAdapter? = null
    private val myTag = "RecentFileByDateFragment"
    /**
     * The files of the chosen day; it is replaced on each successful load, reordered in place by
     * sorting, and handed to the view model on select-all.
     */
    private val listFile = arrayListOf<FileApp>()
    /**
     * Adapter positions toggled by onSelectItem; the list is emptied when the adapter's action
     * mode ends.
     */
    val listPositionSelect = mutableListOf<Int>()

    companion object {
        // Count passed to getRecentFileFromDetail; the day filter then runs only on the files
        // returned for this limit.
        private const val RECENTS_LIMIT = 100

        fun onSetupView(
            title: String,
            currentDate: Long,
            displayType: Int,
        ): RecentFileByDateFragment {
            val fragment = RecentFileByDateFragment()
            fragment.title = title
            fragment.currentDate = currentDate
            fragment.displayType = displayType
            // Also kept in the arguments, which onCreate reads back when the screen is restored.
            fragment.arguments = bundleOf(
                "title" to title, "currentDate" to currentDate, "displayType" to displayType
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing title keeps the field's value, while getLong and getInt return 0 when
            // their key is absent.
            title = it.getString("title") ?: title
            currentDate = it.getLong("currentDate")
            displayType = it.getInt("displayType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRecentFileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // Initial request; later refreshes come from the collectors started in doWork.
        mainViewModel.getRecentFileFromDetail(RECENTS_LIMIT)
    }

    override fun initUi() {
        if (displayType == 0) binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
        if (displayType == 1) binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)

        initRecentFileRecyclerView()
        // Compares the title with the date strings for now and for now minus 86400000 ms (24
        // hours) to label the day as today or yesterday; any other title is shown unchanged.
        binding.toolbar.tvTitle.text = if (title == System.currentTimeMillis().convertToDate()) {
                getString(R.string.today)
            } else if (title == (System.currentTimeMillis() - 86400000L).convertToDate()) {
                getString(R.string.yesterday)
            } else {
                title
            }

        // The create-folder action is hidden on this screen.
        binding.toolbar.tvCreateFolder.visibility = View.GONE
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { onBackPressed() }

        binding.toolbar.imgSortCondition.setOnClickListener {
            // This dialog gets PagerType.DOWNLOAD and the current conditionDK, whereas the menu's
            // sort entry below uses PagerType.RECENTLY with no preselected key.
            val dialog = SortedDialog(
                PagerType.DOWNLOAD,
                { isAgree, condition -> sortedByCallback(isAgree, condition) },
                conditionDK
            )
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "DIALOG_SORT_BY")
        }

        // Toggles between list and grid. The adapter is detached before the layout manager is
        // swapped and attached again after changeView, so the rows are laid out afresh for the new
        // mode. If context is null, displayType and the icon still flip but the layout manager
        // stays unchanged.
        binding.toolbar.imgChangeView.setOnClickListener {
            if (displayType == 0) {
                displayType = 1
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let {
                    val gridLayoutManager = GridLayoutManager(it, 3)
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Each item takes one of the three spans, so every row holds three items.
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = gridLayoutManager
                }
            } else {
                binding.recycler.adapter = null
                displayType = 0
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let {
                    binding.recycler.layoutManager = WrapContentLinearLayoutManager(it)
                }
            }
            recentAdapter?.changeView(displayType)
            binding.recycler.adapter = recentAdapter
        }

        binding.toolbar.imgOpenMenu.setOnClickListener {
            binding.toolbar.layoutMenu.visibility =
                if (binding.toolbar.layoutMenu.visibility == View.GONE) View.VISIBLE else View.GONE
        }

        binding.toolbar.tvSelectAll.setOnClickListener {
            // The select-all event returns through multiLiveData to handleEventFromMain, which
            // marks the rows and hands listFile to the view model.
            mainViewModel.multiSelect(MultiSelect.SelectAll)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }

        binding.toolbar.tvSortBy.setOnClickListener {
            val dialog = SortedDialog(
                PagerType.RECENTLY,
                { isAgree, condition -> sortedByCallback(isAgree, condition) }
            )
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "DIALOG_SORT_BY")
        }
    }

    override fun doWork() {
        initFileState()
        initMediaStoreState()
        initObserve()
    }

    private fun initRecentFileRecyclerView() {
        activity?.let {
            // When action mode starts the toolbar is hidden; when it ends the toolbar comes back,
            // the selected positions are cleared and the view model's file state and data are
            // reset.
            recentAdapter = DetailFolderAdapter(
                activity = it,
                onaActionModeShow = {
                    binding.toolbar.ctlToolbar.gone()
                },
                onActionModeDestroy = {
                    binding.toolbar.ctlToolbar.visible()
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                onSelectAll = { isSelected, _ ->
                    if (isSelected) {
                        // Selecting all passes every file of the day; deselecting passes an empty
                        // list.
                        mainViewModel.multiSelectFile(listFile)
                    } else {
                        mainViewModel.multiSelectFile(arrayListOf())
                    }
                },
            )

            if (displayType == 0) {
                binding.recycler.layoutManager = WrapContentLinearLayoutManager(it)
                recentAdapter?.changeView(0)
            }

            if (displayType == 1) {
                val gridLayoutManager = GridLayoutManager(it, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                binding.recycler.layoutManager = gridLayoutManager
                recentAdapter?.changeView(1)
            }
        }
        // These lines also run when activity is null; recentAdapter is then null and the safe
        // calls do nothing.
        recentAdapter?.setOnClickEvent(onItemClick)
        binding.toolbar.imgSelectAll.gone()
        binding.recycler.adapter = recentAdapter
    }

    val onItemClick: BaseFragment.OnClickEvent = object : BaseFragment.OnClickEvent {
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            // A second tap on the same position removes it; remove takes the value here, not an
            // index.
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }
            // Sets the shared menu type to 0 before the menu handler for this selection is
            // installed.
            SingletonMenu.getInstance().type = 0
            // Each tap replaces the activity callback, so rename acts on the most recently tapped
            // position.
            activity?.let { activity ->
                (activity as MainActivity).setCb(RecentFileByDateMenuHandler(this@RecentFileByDateFragment, activity, position))
            }
        }

        override fun onClickItem(file: FileApp, position: Int) {
            // The cast assumes the host activity is a MainActivity.
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }

    private fun initFileState() {
        // repeatOnLifecycle collects only while the view is at least STARTED and starts a new
        // collection on each start; each emission fetches the recent list again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileState.collect {
                    mainViewModel.getRecentFileFromDetail(RECENTS_LIMIT)
                }
            }
        }
    }

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.mediaStoreState.collect {
                    mainViewModel.getRecentFileFromDetail(RECENTS_LIMIT)
                }
            }
        }
    }

    private fun initObserve() {
        with(mainViewModel) {
            observe(recentFileLiveDataFromDetail) { handleGetRecentFile(it) }
            observe(sortedByLiveData) { sortedByForCondition(it) }
            observe(multiLiveData) { handleEventFromMain(it) }
        }
    }

    /**
     * A null state, or a status not listed here, changes nothing.
     */
    internal fun handleGetRecentFile(state: State<List<FileApp>>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.visibility = View.VISIBLE
            }

            State.DataStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                // For example, a file modified late on the chosen day is kept, while one modified
                // just after midnight the next day is dropped, because the convertToDate strings
                // differ.
                state.data?.let { listFileRecent ->
                    // keep only the files modified on the selected day
                    val filterListFile =
                        listFileRecent.filter { fileRecent ->
                            fileRecent.dateModified.convertToDate() == currentDate.convertToDate()
                        }.toMutableList()
                    // listFile is cleared before refilling so repeated refreshes do not pile up
                    // duplicates; the stored conditionDK is not applied again here, so a refresh
                    // shows the view model's order.
                    listFile.clear()
                    listFile.addAll(filterListFile)
                    recentAdapter?.setData(filterListFile)
                }
            }

            State.DataStatus.ERROR -> {
                binding.progressBar.visibility = View.GONE
            }

            else -> {}
        }
    }

    /**
     * Sorts listFile in place by the given key; lists with 0 or 1 file are not sorted, and an
     * unknown key leaves the order as it is.
     */
    internal fun sortedByForCondition(conditionDK: String?) {
        conditionDK?.let { dkSortBy ->
            when (dkSortBy) {
                "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                    if (listFile.size > 1) {
                        listFile.sortBy { it.name }
                    }
                }

                "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                    if (listFile.size > 1) {
                        listFile.sortByDescending { it.name }
                    }
                }

                "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                    // If sorting by extension throws, a toast is shown and the list keeps its
                    // previous order; the key is still saved below.
                    try {
                        Timber.tag(myTag).d("sort by : $dkSortBy")
                        if (listFile.size > 1) {
                            listFile.sortBy { it.extension }
                        }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                    try {
                        Timber.tag(myTag).d("sort by : $dkSortBy")
                        if (listFile.size > 1) {
                            listFile.sortByDescending { it.extension }
                        }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                    if (listFile.size > 1) {
                        listFile.sortBy { it.size }
                    }
                }

                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                    if (listFile.size > 1) {
                        listFile.sortBy { it.dateModified }
                    }
                }

                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                    if (listFile.size > 1) {
                        listFile.sortByDescending { it.dateModified }
                    }
                }

                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                    if (listFile.size > 1) {
                        listFile.sortByDescending { it.size }
                    }
                }
            }

            // An empty key changes neither the saved condition nor the adapter; otherwise the
            // adapter receives the same listFile instance that was just sorted.
            if (dkSortBy.isNotEmpty()) {
                this.conditionDK = dkSortBy
                recentAdapter?.setData(listFile)
            }
        }
    }

    internal fun handleEventFromMain(multiSelect: MultiSelect?) {
        // SelectAll marks every row and registers listFile; ClearAll unmarks the rows and clears
        // the view model's data; Nothing leaves select-all mode only if the adapter is in it.
        when (multiSelect) {
            is MultiSelect.SelectAll -> {
                recentAdapter?.multiSelect(true)
                mainViewModel.multiSelectFile(listFile)
            }

            is MultiSelect.ClearAll -> {
                recentAdapter?.multiSelect(false)
                mainViewModel.clearData()
            }

            is MultiSelect.Nothing -> {
                Timber.tag(myTag).d("MultiSelect.Nothing")
                if (recentAdapter?.isSelectAll == true) {
                    recentAdapter?.multiSelect(false)
                }
            }

            else -> {}
        }
    }

    /**
     * Removal goes through MainActivity, which assumes that activity is the host.
     */
    private fun onBackPressed() {
        (activity as MainActivity).removeFragment(this)
    }

    override fun baseBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is dropped with the view; being
        // enabled, it takes over the system back press while the view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    /**
     * A declined dialog does nothing. An accepted key goes to the view model, and the actual
     * reordering happens in sortedByForCondition when sortedByLiveData, observed in initObserve,
     * delivers a key.
     */
    internal fun sortedByCallback(isAgreedToSortBy: Boolean, dkSortBy: String) {
        if (isAgreedToSortBy) {
            mainViewModel.sortedBy(dkSortBy)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }
}
