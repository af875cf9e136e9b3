/*
 * Shows the device's videos in a list that can switch to a three-column grid, keeping a local copy
 * of the loaded files and of the positions the user has toggled. initUi builds the adapter and
 * initData asks the video view model for videos. doWork starts two coroutines that rerun
 * observeFileState and observeMediaStoreState each time the screen reaches STARTED, and it
 * registers LiveData observers that refill, re-sort or select all of the list. Tapping an item
 * opens the file. Selecting an item toggles its position and installs a new VideoMenuSelection for
 * that position as the activity's menu callback.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentListBinding
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.VideoViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The video tab of the category screen: MediaStore videos in a list or grid, with the selection
 * menu of VideoMenuSelection.
 */
class VideoFragment : BaseFragment() {

    companion object {
        /**
         * Shared by every instance and replaced by each onSetupView call; a no-op until then and
         * again once a screen is destroyed.
         */
        var onVisibleActionMode: (Boolean) -> Unit = {}
        /**
         * The passed callback goes into the shared companion field before the fragment is built,
         * so VideoShowActionModeAction and the adapter's close callback call this newest host.
         */
        fun onSetupView(onVisible: (Boolean) -> Unit, onPageChange: () -> Unit): VideoFragment {
            onVisibleActionMode = onVisible
            return VideoFragment()
        }
    }

    /**
     * This is the Timber tag for this fragment and for VideoFileStateCollector, which reads it
     * through the fragment.
     */
    val myTag = "VideoFragment"
    private lateinit var binding: FragmentListBinding
    val viewModel: VideoViewModel by viewModels()
    /**
     * The adapter stays null until initUi runs with an attached activity. Every use goes through
     * ?., so any call made before then is skipped.
     */
    var adapter: DetailFolderAdapter? = null

    /**
     * The loaded videos in display order; sorting and select-all work on it.
     */
    val listFile = arrayListOf<FileApp>()
    /**
     * Holds positions in listFile's current order. It is cleared on reload, on a sort change, when
     * action mode closes and by VideoRenameDoneAction, because positions from an older order would
     * point at the wrong files.
     */
    val listPositionSelect: MutableList<Int> = mutableListOf()

    /**
     * Set on the adapter in initUi. It handles opening a file and toggling the selection.
     */
    val onItemClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let { (it as MainActivity).navigateToOpenFileScreen(file) }
        }

        // The shared view model is told first, and then the position is toggled. For example,
        // selecting position 2 twice leaves the list as it was. The menu callback is rebuilt on
        // every toggle, so delete and rename get the most recently toggled position.
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }
            SingletonMenu.getInstance().type = 0
            activity?.let {
                (it as MainActivity).setCb(VideoMenuSelection(this@VideoFragment, it, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentListBinding.inflate(inflater, container, false)
        context?.logEvent("video")
        return binding.root
    }

    override fun initUi() {
        activity?.let {
            // The callbacks are, in order, the one that shows action mode, the one that closes it,
            // and the select-all one. On select all the select-all callback passes all of listFile
            // to multiSelectFile, and otherwise an empty list.
            adapter = DetailFolderAdapter(
                it,
                null,
                false,
                VideoShowActionModeAction,
                {
                    // Closing action mode hides the host's bar through the shared callback. It
                    // then drops the local positions and resets the shared file state and data.
                    onVisibleActionMode(false)
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                { isSelectAll, _ ->
                    mainViewModel.multiSelectFile(if (isSelectAll) listFile else arrayListOf())
                }
            )
            adapter?.setOnClickEvent(onItemClick)
            // The list layout is the default; onLayoutChange swaps it later.
            binding.recycler.layoutManager = WrapContentLinearLayoutManager(it)
            binding.recycler.adapter = adapter
        }
    }

    override fun initData() {
        // Nothing is requested while the fragment has no activity.
        val activity = activity ?: return
        // Without storage access nothing is loaded and the list stays empty.
        if (activity.managerStoragePermissionGranted()) viewModel.getVideo()
    }

    override fun doWork() {
        // repeatOnLifecycle cancels the block when the screen drops below STARTED and starts it
        // again on the next start, so these collectors do not run while the screen is stopped.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { observeFileState(this@VideoFragment) }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { observeMediaStoreState(this@VideoFragment) }
        }
        initObserve()
    }

    private fun initObserve() {
        observe(this, viewModel.listVideoLiveData) { state ->
            when (state?.status) {
                State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A SUCCESS without data keeps the current list. With data, the list is
                    // replaced and old positions are dropped because they index the previous
                    // contents.
                    state.data?.let {
                        listFile.clear()
                        listFile.addAll(it)
                        listPositionSelect.clear()
                        adapter?.setData(listFile)
                    }
                }
                State.DataStatus.ERROR -> {
                    Timber.tag(myTag).e("load video failed")
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }

        observe(this, mainViewModel.sortedByLiveData) { condition ->
            // Positions point into the old order, so they go before any sort.
            listPositionSelect.clear()
            // An unrecognised or null condition gives no comparator. The list then keeps its order
            // and the adapter is not refreshed, although positions are still cleared above.
            val comparator: Comparator<FileApp>? = when (condition) {
                "SORTED_BY_NAME_FROM_A_TO_Z" -> NameAscComparator()
                "SORTED_BY_NAME_FROM_Z_TO_A" -> NameDescComparator()
                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> DateModifiedAscComparator()
                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> DateModifiedDescComparator()
                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> SizeAscComparator()
                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> SizeDescComparator()
                "SORTED_BY_TYPE_FROM_A_TO_Z" -> TypeAscComparator()
                "SORTED_BY_TYPE_FROM_Z_TO_A" -> TypeDescComparator()
                else -> null
            }
            if (comparator != null) {
                // sortWith reorders listFile in place, so the adapter is handed the same list
                // object in its new order.
                listFile.sortWith(comparator)
                adapter?.setData(listFile)
            }
        }

        // SelectAll marks every loaded file as selected, redraws, and then gives the full list to
        // the shared view model. ClearAll only asks the adapter to leave multi-select and action
        // mode and resets the shared data. Other values are ignored.
        observe(this, mainViewModel.multiLiveData) { multiSelect ->
            when (multiSelect) {
                is MultiSelect.SelectAll -> {
                    listFile.forEach { it.isSelected = true }
                    adapter?.setData(listFile)
                    mainViewModel.multiSelectFile(listFile)
                }
                is MultiSelect.ClearAll -> {
                    adapter?.multiSelect(false)
                    adapter?.onClearActionMode()
                    mainViewModel.clearData()
                }
                else -> {}
            }
        }
    }

    override fun onLayoutChange(type: LayoutType) {
        context?.let {
            // The adapter is detached while the layout manager changes, so no holder built for
            // the other layout is reused.
            binding.recycler.adapter = null
            if (type == LayoutType.GRID) {
                binding.recycler.layoutManager =
                    GridLayoutManager(it, 3).apply { spanSizeLookup = FileSpanSizeLookup() }
                // changeView gets 1 for the three-column grid and 0 for the list.
                // FileSpanSizeLookup decides how many columns each item spans.
                adapter?.changeView(1)
            } else {
                binding.recycler.layoutManager = WrapContentLinearLayoutManager(it)
                adapter?.changeView(0)
            }
            binding.recycler.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is let go with the screen, so it no longer holds the host that set
        // it; the next onSetupView sets it again.
        onVisibleActionMode = {}
    }
}
