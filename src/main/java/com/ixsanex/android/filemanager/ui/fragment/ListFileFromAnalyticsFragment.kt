/*
 * A screen that lists either large files or duplicate files from AnalyticsViewModel, picking the
 * list by comparing its title argument with two string resources. initData requests both lists,
 * but initObserver watches only the one whose title matches, copies each successful result into
 * listFile and gives it to FilesAdapter. Sorting, select-all and layout changes go through
 * mainViewModel: the sort dialog calls sortedByCallback, that posts a condition, and the
 * sortedByLiveData observer reorders listFile in place before giving it back to the adapter.
 * listFile holds the full result that these paths share, even when the large-file view shows only
 * its first FILE_COUNT entries. Taps open the file through MainActivity, and long selections
 * install a MenuSelectAction.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentListFileFromAnalyticsBinding
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.AnalyticsViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ListFileFromAnalyticsFragment : BaseFragment() {

    private lateinit var binding: FragmentListFileFromAnalyticsBinding
    /**
     * Read from the arguments that onSetupView sets; initData and initObserver read it, and a
     * fragment built without them throws.
     */
    private val title: String get() = requireArguments().getString("title")!!
    /**
     * Tag for every Timber line in this screen.
     */
    val myTag = "ListFileFromAnalyticsFragment"

    private val viewModel by viewModels<AnalyticsViewModel>()

    /**
     * Holds the whole latest result for the shown list; the sort and select-all branches read it
     * and reorder it, while the adapter may hold only a prefix of it.
     */
    private val listFile = arrayListOf<FileApp>()
    val adapter = FilesAdapter()
    /**
     * Nothing in this class reassigns it, so the sort dialog is always built with PagerType.IMAGE.
     */
    private var screenType = PagerType.IMAGE
    /**
     * Positions toggled by onSelectItem: selecting position 4 adds it, and selecting 4 again
     * removes it.
     */
    val listPositionSelected = arrayListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentListFileFromAnalyticsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun initData() {
        binding.toolbar.tvTitle.text = title

        // Both requests start whatever the title is; only the LiveData that matches the title is
        // observed later, so the other result goes unused.
        viewModel.getListFile()

        // get duplicate file
        viewModel.getDuplicateFile()
    }

    override fun initUi() {
        // Skipped while detached, which leaves the RecyclerView without an adapter or layout
        // manager.
        context?.let {

            adapter.setOnClickEvent(onItemClick)
            binding.rcvFiles.run {
                // The list starts in linear mode; onLayoutChange swaps the manager when
                // mainViewModel reports a new layout type.
                layoutManager = WrapContentLinearLayoutManager(it)
                adapter = this@ListFileFromAnalyticsFragment.adapter
            }

            // The shared toolbar has a create-folder action that this read-only list hides.
            binding.toolbar.tvCreateFolder.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.toolbar.run {
            imgBack.setOnClickListener { onBackPressed() }

            // on change view
            imgChangeView.setOnClickListener {
                mainViewModel.changeLayoutType()
            }

            // open menu
            imgOpenMenu.setOnClickListener {
                // Each tap flips the menu between shown and gone.
                layoutMenu.visibility =
                    if (layoutMenu.isGone) View.VISIBLE else View.GONE
            }

            // select all
            tvSelectAll.setOnClickListener {
                // The multiLiveData observer below reacts to this by switching the adapter into
                // selection mode and passing all of listFile to mainViewModel.
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                layoutMenu.visibility = View.GONE
            }

            // sort by
            tvSortBy.setOnClickListener {
                // The dialog reports back through the function reference, with whether the user
                // agreed and the chosen condition string.
                val dialogSort = SortedDialog(screenType, ::sortedByCallback)
                // Back presses and outside taps do not dismiss the dialog.
                dialogSort.isCancelable = false
                dialogSort.show(parentFragmentManager, "DIALOG_SORT_BY")
            }
        }
    }

    override fun doWork() {
        // The state collector is started before the LiveData observers are registered.
        initFileState()
        initObserver()
    }

    private fun initFileState() {
        context?.let {
            lifecycleScope.launch {
                // repeatOnLifecycle restarts collectFileState each time the fragment reaches
                // STARTED and cancels it when the fragment drops below STARTED; it is tied to the
                // fragment lifecycle, not to viewLifecycleOwner.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectFileState()
                }
            }
        }
    }

    private fun initObserver() {
        // A title that matches neither resource registers no list observer, so the list stays
        // empty and only the sort and multi-select observers run.
        if (title == getString(R.string.large_file)) {
            context?.let { logEvent(it, "largefile") }
            viewModel.listFileLiveData.observe(viewLifecycleOwner) {
                // A null value, or a status not handled here, leaves the screen as it is.
                when (it?.status) {
                    State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    State.DataStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        // SUCCESS with null data hides the progress bar but keeps the previous
                        // list.
                        it.data?.let { file ->
                            binding.imgFileNotFound.visibility =
                                if (file.isEmpty()) View.VISIBLE else View.GONE
                            listFile.clear()
                            listFile.addAll(file)
                            // large lists are cut down before being shown
                            val mFile =
                                if (file.size > FILE_COUNT) file.subList(0, FILE_COUNT)
                                else file
                            // toMutableList gives the adapter its own copy rather than the subList
                            // view of the result.
                            adapter.setData(mFile.toMutableList())
                            Timber.tag(myTag).d("data: ${file.size}")
                        }
                    }
                    State.DataStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> Unit
                }
            }

        } else if (title == getString(R.string.duplicate_file)) {
            context?.let { logEvent(it, "duplicatefile") }
            viewModel.listDuplicateFileLiveData.observe(viewLifecycleOwner) {
                when (it?.status) {
                    State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    State.DataStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        it.data?.let { list ->
                            binding.imgFileNotFound.visibility =
                                if (list.isEmpty()) View.VISIBLE else View.GONE
                            listFile.clear()
                            listFile.addAll(list)
                            // Duplicate results are shown in full, with no FILE_COUNT limit.
                            adapter.setData(list.toMutableList())
                        }
                    }
                    State.DataStatus.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
        }

        // Each sort reorders listFile itself; lists of zero or one entry are left alone.
        observe(mainViewModel.sortedByLiveData) {
            it?.let { value ->
                when (value) {
                    "SORTED_BY_DATE" -> if (listFile.size > 1) {
                        // Ascending, so the smallest dateModified comes first.
                        listFile.sortWith(compareBy { file -> file.dateModified })
                    }

                    "SORTED_BY_SIZE" -> if (listFile.size > 1) {
                        listFile.sortWith(compareBy { file -> file.size })
                    }

                    "SORTED_BY_NAME_FROM_A_TO_Z" -> if (listFile.size > 1) {
                        listFile.sortWith(compareBy { file -> file.name })
                    }

                    "SORTED_BY_NAME_FROM_Z_TO_A" -> if (listFile.size > 1) {
                        // Descending, so names run Z to A.
                        listFile.sortWith(compareByDescending { file -> file.name })
                    }

                    "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                        // Only the two type sorts catch exceptions; a throw while comparing shows
                        // a toast instead of crashing the screen.
                        try {
                            Timber.tag(myTag).d("sort by : $value")
                            if (listFile.size > 1) {
                                listFile.sortWith(compareBy { file -> file.type })
                            }
                        } catch (e: Exception) {
                            context?.let { toast(it, getString(R.string.notify_cannot_sort_apk)) }
                        }
                    }

                    "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                        try {
                            Timber.tag(myTag).d("sort by : $value")
                            if (listFile.size > 1) {
                                listFile.sortWith(compareByDescending { file -> file.type })
                            }
                        } catch (e: Exception) {
                            context?.let { toast(it, getString(R.string.notify_cannot_sort_apk)) }
                        }
                    }
                }

                // Any non-empty value, even one no branch handles, gives listFile itself to the
                // adapter; after a sort the large-file view therefore shows the whole list, for
                // example all 250 entries rather than the first 100.
                if (value.isNotEmpty()) {
                    adapter.setData(listFile)
                }
            }
        }

        observe(mainViewModel.multiLiveData) {
            when (it) {
                is MultiSelect.SelectAll -> {
                    adapter.multiSelect(true)
                    // Select-all covers every entry in listFile, including entries beyond those
                    // the adapter shows.
                    mainViewModel.multiSelectFile(listFile)
                }

                is MultiSelect.ClearAll -> {
                    adapter.multiSelect(false)
                    mainViewModel.clearData()
                }

                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // Nothing ends selection mode only if the adapter is in it.
                    if (adapter.isSelect()) {
                        adapter.multiSelect(false)
                    }
                }
            }
        }
    }

    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                context?.let {
                    // The adapter is removed before the manager and view mode change and then set
                    // again, so the rows are created anew for the new mode.
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(it)
                    // 0 is the mode value passed for linear rows here; GRID passes 1.
                    adapter.changeView(0)
                    binding.rcvFiles.adapter = adapter
                }
            }

            LayoutType.GRID -> {
                context?.let {
                    // Three columns, and every item takes exactly one span.
                    val mLayoutManager = GridLayoutManager(it, 3).apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int = 1
                        }
                    }

                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = mLayoutManager
                    adapter.changeView(1)
                    binding.rcvFiles.adapter = adapter
                }
            }

            else -> Unit
        }
    }

    /**
     * Handed to the adapter in initUi; it routes taps to MainActivity and selections to
     * mainViewModel and the menu.
     */
    val onItemClick = object : OnClickEvent {

        override fun onItemTypeAdapter(adapter: FilesAdapter) {

        }

        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let {
                (it as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            // Menu type 0 is set on every selection, before the callback is installed.
            SingletonMenu.getInstance().setType(0)
            // The menu's callbacks remove or redraw the rows at these positions.
            if (!listPositionSelected.remove(position)) listPositionSelected.add(position)
            // Each selection installs a new MenuSelectAction for the position just toggled.
            activity?.let {
                (it as MainActivity).setCb(MenuSelectAction(this@ListFileFromAnalyticsFragment, it, position))
            }
        }
    }

    /**
     * When isAgreeSorted is false nothing is posted and the toolbar menu stays open.
     */
    fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }

    override fun baseBackPressed() {
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and a recreated view does not stack a second one.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    private fun onBackPressed() {
        activity?.let {
            // The status bar is set to blue before this fragment removes itself from MainActivity.
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this)
        }
    }

    companion object {
        /**
         * Largest number of large-file entries given to the adapter when a list result arrives.
         */
        private const val FILE_COUNT = 100
        /**
         * The only path that sets title, in the arguments, so a restored screen keeps it.
         * Building the fragment any other way leaves it unset.
         */
        fun onSetupView(title: String): ListFileFromAnalyticsFragment =
            ListFileFromAnalyticsFragment().apply {
                arguments = bundleOf("title" to title)
            }
    }
}
