/*
 * Runs in one of two modes, chosen by a boolean argument. In installed-app mode it shows a
 * 4-column grid fed by listAppLiveData. In APK mode it shows a list fed by listApkLiveData, and
 * reacts to sort, multi-select and file-state events from mainViewModel. In APK mode, fileList and
 * listPositionSelect are state shared with helpers such as ApkDeleteConfirmListener and
 * ApkFileStateCollector, which edit them directly. Whenever the list is replaced or reordered, the
 * selected positions are cleared so they never point into a stale order.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentListBinding
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.AppInstalledAdapter
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.AppViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The app tabs of the category screen: either the installed apps (tap opens the app screen) or
 * the APK files on storage, with the selection menu of ApkMenuSelection.
 */
class ApkFragment : BaseFragment() {

    companion object {
        private const val IS_APP_INSTALLED = "isAppInstalled"

        /**
         * Shared by every instance and replaced by each onSetupView call; a no-op until then and
         * again once a screen is destroyed.
         */
        var onVisibleActionMode: (Boolean) -> Unit = {}
        /**
         * The shared callback is set before the fragment is built. If two instances are created in
         * turn, both call the one passed last.
         */
        fun onSetupView(
            onVisible: (Boolean) -> Unit,
            onPageChange: () -> Unit,
            isAppInstalled: Boolean
        ): ApkFragment {
            onVisibleActionMode = onVisible
            return ApkFragment().apply { arguments = bundleOf(IS_APP_INSTALLED to isAppInstalled) }
        }
    }

    /**
     * Also used as the log tag by ApkFileStateCollector.
     */
    val myTag = "ApkFragment"
    /**
     * Public so that file-state helpers can reach the progress bar.
     */
    lateinit var binding: FragmentListBinding
    val viewModel: AppViewModel by viewModels()
    /**
     * Created only in APK mode; in installed-app mode it stays null and every adapter?. call here
     * does nothing.
     */
    var adapter: DetailFolderAdapter? = null
    private var appAdapter: AppInstalledAdapter? = null

    /**
     * The APK files in display order; sorting, select-all and delete work on it.
     */
    val fileList = arrayListOf<FileApp>()
    /**
     * Adapter positions of the selected rows, indexes into fileList. Tapping position 3 twice adds
     * it and then removes it.
     */
    val listPositionSelect: MutableList<Int> = mutableListOf()

    /**
     * Missing arguments or a missing key both give false, i.e. APK mode.
     */
    private val isAppInstalled: Boolean
        get() = arguments?.getBoolean(IS_APP_INSTALLED) ?: false

    val onItemClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let { (it as MainActivity).navigateToOpenFileScreen(file) }
        }

        // The shared selection is updated first, then the local position is toggled. A fresh
        // ApkMenuSelection carrying the latest position is then installed on the activity.
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }
            SingletonMenu.getInstance().type = 0
            activity?.let {
                (it as MainActivity).setCb(ApkMenuSelection(this@ApkFragment, it, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    /**
     * For installed apps, selection does nothing; only a tap, which opens the app screen, has an
     * effect.
     */
    val onAppClick = object : OnClickAppEvent {
        override fun onSelectItem(item: AppInstalled, position: Int) {}

        override fun onClickItem(item: AppInstalled, position: Int) {
            activity?.let { (it as MainActivity).navigateToOpenAppScreen(item) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        context?.logEvent("app")
        return binding.root
    }

    override fun initUi() {
        // Without an activity nothing is built, and both adapters stay null.
        val activity = activity ?: return
        if (isAppInstalled) {
            appAdapter = AppInstalledAdapter().apply { setOnClickEvent(onAppClick) }
            binding.recycler.layoutManager =
                GridLayoutManager(activity, 4).apply { spanSizeLookup = ApkSpanSizeLookup() }
            binding.recycler.adapter = appAdapter
        } else {
            // The first lambda runs when the action mode ends: it hides the mode through the
            // shared callback and clears every kind of selection. The second lambda turns
            // select-all into the whole fileList and deselect-all into an empty list.
            adapter = DetailFolderAdapter(
                activity,
                null,
                false,
                showActionMode,
                {
                    onVisibleActionMode(false)
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                { isSelectAll, _ ->
                    mainViewModel.multiSelectFile(if (isSelectAll) fileList else arrayListOf())
                }
            )
            adapter?.setOnClickEvent(onItemClick)
            binding.recycler.layoutManager = WrapContentLinearLayoutManager(activity)
            binding.recycler.adapter = adapter
        }
    }

    /**
     * Installed apps load without any check. The APK list loads only with storage-manager
     * permission; otherwise nothing is requested and the list stays empty.
     */
    override fun initData() {
        if (isAppInstalled) {
            viewModel.getAppInstalled(true)
        } else if (activity?.managerStoragePermissionGranted() == true) {
            viewModel.getApk()
        }
    }

    /**
     * In installed-app mode only the app list is observed; the early return means sort,
     * multi-select and file-state events are never hooked up.
     */
    override fun doWork() {
        if (isAppInstalled) {
            observe(this, viewModel.listAppLiveData) { state ->
                when (state?.status) {
                    State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                    State.DataStatus.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        state.data?.let { appAdapter?.setData(it) }
                    }
                    else -> binding.progressBar.visibility = View.GONE
                }
            }
            return
        }
        // repeatOnLifecycle runs collectFileState each time the fragment reaches STARTED and
        // cancels it when the fragment drops below, so file-state events are handled only while
        // visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { collectFileState(this@ApkFragment) }
        }
        observe(this, viewModel.listApkLiveData) { state ->
            when (state?.status) {
                State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    state.data?.let {
                        // fileList is a val shared with helpers, so it is refilled in place rather
                        // than replaced. The positions are cleared because they pointed into the
                        // old contents.
                        fileList.clear()
                        fileList.addAll(it)
                        listPositionSelect.clear()
                        adapter?.setData(fileList)
                    }
                }
                // On failure the bar hides and the previous list stays shown.
                State.DataStatus.ERROR -> {
                    Timber.tag(myTag).e("load apk failed")
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }

        observe(this, mainViewModel.sortedByLiveData) { condition ->
            // Positions point into the old order, so they go before any sort. There is no sort
            // by type for APK files.
            listPositionSelect.clear()
            // Each known key maps to a comparator. Any other string gives null and no reorder,
            // although the positions have already been cleared. For example,
            // "SORTED_BY_NAME_FROM_A_TO_Z" sorts fileList in place with NameAscComparator, then
            // pushes it to the adapter.
            val comparator: Comparator<FileApp>? = when (condition) {
                "SORTED_BY_NAME_FROM_A_TO_Z" -> NameAscComparator()
                "SORTED_BY_NAME_FROM_Z_TO_A" -> NameDescComparator()
                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> DateModifiedAscComparator()
                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> DateModifiedDescComparator()
                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> SizeAscComparator()
                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> SizeDescComparator()
                else -> null
            }
            if (comparator != null) {
                fileList.sortWith(comparator)
                adapter?.setData(fileList)
            }
        }

        observe(this, mainViewModel.multiLiveData) { multiSelect ->
            when (multiSelect) {
                is MultiSelect.SelectAll -> {
                    // Every item's flag is set before the adapter refresh, so all rows draw as
                    // checked; the full list then becomes the shared selection.
                    fileList.forEach { it.isSelected = true }
                    adapter?.setData(fileList)
                    mainViewModel.multiSelectFile(fileList)
                }
                is MultiSelect.ClearAll -> {
                    // Checkboxes are turned off and the action mode is closed before the shared
                    // selection is cleared.
                    adapter?.multiSelect(false)
                    adapter?.onClearActionMode()
                    mainViewModel.clearData()
                }
                else -> {}
            }
        }
    }

    override fun onLayoutChange(type: LayoutType) {
        // The installed apps always show as a grid.
        if (isAppInstalled) return
        context?.let {
            // The adapter is detached before the layout manager is swapped and attached again
            // afterwards, so rows built for the old layout are dropped and rebound.
            binding.recycler.adapter = null
            if (type == LayoutType.GRID) {
                binding.recycler.layoutManager =
                    GridLayoutManager(it, 3).apply { spanSizeLookup = FileSpanSizeLookup() }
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
