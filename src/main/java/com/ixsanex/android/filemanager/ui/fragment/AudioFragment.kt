/*
 * Shows the device's audio files in a list or grid and lets the user open, select and sort them.
 * Loading goes through AudioViewModel; each successful result is flattened into fileList and
 * handed to DetailFolderAdapter. Sorting and select-all reorder or mark fileList itself and then
 * push it back to the adapter. Selection and action-mode events go to the shared mainViewModel and
 * to the companion's onVisibleActionMode callback. The recycler's adapter must be built before
 * results arrive, because every later adapter call is a safe call that does nothing while adapter
 * is null.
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
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentListBinding
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.AudioViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioFragment : BaseFragment() {
    private lateinit var binding: FragmentListBinding

    /**
     * Scoped to this fragment by viewModels(), so it is kept across configuration changes but not
     * shared with other screens.
     */
    val viewModel: AudioViewModel by viewModels()

    val myTag = "AudioFragment"

    /**
     * Stays null if initSongRecycler runs while no activity is attached; every later use except
     * the one just after it is built goes through a safe call.
     */
    var adapter: DetailFolderAdapter? = null
    /**
     * A flattened copy of the last successful load. Sorting and select-all change this list, not
     * the adapter's, and then push it back to the adapter.
     */
    val fileList = ArrayList<FileApp>()
    /**
     * Positions toggled by onSelectItem: selecting 2, then 5, then 2 again leaves [5]. It is
     * cleared when action mode closes and on every sort emission.
     */
    val listPositionSelect = mutableListOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        context?.logEvent("sound")
        return binding.root
    }

    override fun initUi() {
        initSongRecycler()
    }

    private fun initSongRecycler() {
        // Without an attached activity nothing is built, so the recycler has neither adapter nor
        // layout manager until initUi runs again.
        activity?.let {it ->
            adapter = DetailFolderAdapter(
                it,
                null,
                false,
                {},
                {
                    // Closing action mode resets both local and shared selection: it hides the bar
                    // through the companion callback, forgets the positions and clears
                    // mainViewModel's file state and data.
                    onVisibleActionMode(false)
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                { isSeenListImage, listFile ->
                    if (isSeenListImage) {
                        mainViewModel.multiSelectFile(fileList)
                    } else {
                        mainViewModel.multiSelectFile(arrayListOf())
                    }
                }
            )
            // The !! cannot fail here because adapter was assigned on the line above.
            adapter!!.setOnClickEvent(onItemClick)

            // Starts in list mode; onLayoutChange replaces this manager when the user switches
            // layouts.
            binding.recycler.layoutManager = WrapContentLinearLayoutManager(it)
            binding.recycler.adapter = adapter
        }
    }

    override fun initData() {
        val activity = activity ?: return
        // Without the storage permission no load is requested here, so the list stays empty.
        if (activity.managerStoragePermissionGranted())
            viewModel.getAudio()
    }

    override fun doWork() {
        initObserve()
        initFileState()
        initMediaStoreState()
    }
    private fun initFileState() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the screen drops below STARTED and
            // starts a new one on return; null states cause no reload.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reload the audio list whenever the shared file state changes
                mainViewModel.fileState.collect { state ->
                    if (state != null) viewModel.getAudio()
                }
            }
        }
    }

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reload the audio list whenever the media store reports a change
                mainViewModel.mediaStoreState.collect { state ->
                    if (state != null) viewModel.getAudio()
                }
            }
        }
    }

    /**
     * Each branch detaches the adapter, installs the new manager, sets the adapter's view mode (0
     * for list, 1 for grid) and reattaches it, so every row is bound again under the new mode.
     */
    override fun onLayoutChange(type: LayoutType) {
        when(type) {
            LayoutType.LINEAR -> {
                context?.let {
                    Timber.d("banner duoc tao lai o day")
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = WrapContentLinearLayoutManager(it)
                    adapter?.changeView(0)
                    binding.recycler.adapter = adapter
                }
            }
            LayoutType.GRID -> {
                context?.let {
                    // Three columns, and the lookup gives each item one cell, so 7 files fill rows
                    // of 3, 3 and 1.
                    val gridLayoutManager = GridLayoutManager(it, 3)

                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = gridLayoutManager
                    adapter?.changeView(1)
                    binding.recycler.adapter = adapter
                }
            }
            else -> {}
        }
    }

    val onItemClick: BaseFragment.OnClickEvent = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // The cast assumes the host is MainActivity; any other host would throw
            // ClassCastException.
            if (activity != null) (activity as MainActivity).navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            // Each tap on the same row toggles its position in or out of listPositionSelect.
            mainViewModel.onSelectFile(file, position)

            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }
            SingletonMenu.getInstance().type = 0
            // The bottom bar's handler is replaced on every selection, with this row's position.
            activity?.let { activity ->
                (activity as MainActivity).cb = AudioFragmentMenuItemAction(this@AudioFragment, activity, position)
            }
        }

        override fun onItemTypeAdapter(type: FilesAdapter) {}
    }
    private fun initObserve() {
        observe(this, viewModel.listAudioLiveData) {
            // Null emissions are ignored and leave the current list and progress bar as they are.
            it ?: return@observe
            when (it.status) {
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A SUCCESS without data hides the spinner but keeps the old list.
                    it.data ?: return@observe
                    // Every element's listFile is joined in order, so groups [a, b] and [c] give
                    // [a, b, c]. The adapter and fileList each get their own list built from the
                    // same data.
                    adapter?.setData(it.data.map { it.listFile }.flatten().toMutableList())
                    fileList.clear()
                    fileList.addAll(it.data.map { it.listFile }.flatten().toMutableList())
                }
                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                else -> {

                }
            }
        }


        observe(this, mainViewModel.sortedByLiveData) { sortedBy ->
            listPositionSelect.clear()
            sortedBy ?: return@observe
            when (sortedBy) {
                "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                   context?.let { context ->
                       context.toast(getString(R.string.notify_cannot_sort_apk))
                   }
                }
                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                    try {
                        Timber.tag(myTag).d("sort by : $sortedBy")
                        // sortBy is stable, so files of equal size keep their previous relative
                        // order.
                        fileList.sortBy { it.size }
                    } catch (e: Exception) {
                        context?.let { context ->
                            context.toast(getString(R.string.notify_cannot_sort_apk))
                        }
                    }
                }
                "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                    fileList.sortBy { it.name }
                }
                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                    fileList.sortByDescending { it.dateModified }
                }
                "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                    fileList.sortByDescending { it.name }
                }
                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                    fileList.sortBy { it.dateModified }
                }
                "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                    context?.let { context ->
                        context.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }
                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                    try {
                        Timber.tag(myTag).d("sort by : $sortedBy")
                        fileList.sortByDescending { it.size }
                    } catch (e: Exception) {
                        context?.let { context ->
                            context.toast(getString(R.string.notify_cannot_sort_apk))
                        }                    }
                }
            }

            // Any non-empty key pushes fileList again, including keys that only show a toast and
            // keys not matched above.
            if (sortedBy.isNotEmpty()) {
                adapter?.setData(fileList)
            }
        }

        observe(this, mainViewModel.multiLiveData) {
            when (it) {
                is MultiSelect.SelectAll -> {
                    // The flags are set on the shared FileApp objects in fileList before the
                    // adapter redraws and mainViewModel receives the full list.
                    fileList.forEach { file -> file.isSelected = true }
                    Timber.d("vao set 3")
                    adapter?.setData(fileList)
                    mainViewModel.multiSelectFile(fileList)
                }
                is MultiSelect.ClearAll -> {
                    // Takes the adapter out of multi-select and action mode, then clears
                    // mainViewModel's selected data.
                    adapter?.multiSelect(false)
                    adapter?.onClearActionMode()
                    mainViewModel.clearData()
                }
                is MultiSelect.Nothing -> {
                }
            }
        }
    }
    companion object {
        /**
         * This lives in the companion, so every AudioFragment shares it. Each onSetupView call
         * overwrites it; it is a no-op until the first call and again once a screen is destroyed.
         */
        var onVisibleActionMode: (Boolean) -> Unit = {}
        /**
         * Stores onVisible in the shared callback before returning a new instance, so the callback
         * that is live is always the one from the latest call.
         */
        fun onSetupView(
            onVisible: (Boolean) -> Unit,
            onPageChange: () -> Unit,
        ): AudioFragment {
            onVisibleActionMode = onVisible
            return AudioFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is let go with the screen, so it no longer holds the host that set
        // it; the next onSetupView sets it again.
        onVisibleActionMode = {}
    }
}
