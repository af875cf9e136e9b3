/*
 * Shows the device's images in a list or a three-column grid and keeps them in step with the
 * shared selection, sorting and file-operation state. The fragment asks its own ImageViewModel for
 * the images and copies the result into listFile. Sorting and select-all change that copy and then
 * pass it back to the adapter. Taps and long presses go out through onItemClick, and delete and
 * move results come back through the media-store flow. initUi builds the adapter, initData starts
 * the image query, and doWork attaches the collectors and observers that fill the adapter and
 * react to later changes.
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
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.data.model.response.MediaStoreState
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentListBinding
import com.ixsanex.android.filemanager.extention.convertToFile
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.ImageViewModel
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements IChangeLayout so the host can switch between the linear and grid layouts through
 * onLayoutChange.
 */
@AndroidEntryPoint
class ListImageFragment : BaseFragment(), IChangeLayout {

    companion object {
        /**
         * This callback lives in the companion object, so every instance shares it. Each
         * onSetupView call replaces it for all of them, and onDestroy puts the no-op back. The no-op
         * means calls made before any setup, or after the screen is gone, do nothing.
         */
        var onVisibleActionMode: (Boolean) -> Unit = {}
        /**
         * Stores onVisible in the shared callback before it creates the instance, so the fragment
         * gets that callback only through this factory.
         */
        fun onSetupView(
            onVisible: (Boolean) -> Unit, onPageChange: () -> Unit
        ): ListImageFragment {
            onVisibleActionMode = onVisible
            return ListImageFragment()
        }
    }

    val myTag = "ListImageFragment"
    private var conditionDK = ""

    /**
     * Created only in initImageRecycler when an activity is attached, and every use goes through a
     * safe call, so any adapter call made before that does nothing.
     */
    var adapter: DetailFolderAdapter? = null
    val viewModel: ImageViewModel by viewModels()
    private lateinit var binding: FragmentListBinding

    /**
     * The fragment's own copy of the loaded images. Sorting, select-all and delete change it
     * first, and it is then pushed to the adapter.
     */
    val listFile = arrayListOf<FileApp>()
    /**
     * Adapter positions toggled by onSelectItem. For example, long-pressing position 3 twice adds
     * 3 and then removes it. Because positions go stale when the data changes, the list is cleared
     * on new data, after a delete and when action mode ends.
     */
    val listPositionSelect: MutableList<Int> = mutableListOf()
    val onItemClick = object : OnClickEvent {
        // Casts the host to MainActivity, so any other host activity would throw a
        // ClassCastException.
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.run {
                (this as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {

            // The view model is told about the file before the local position list is toggled, so
            // both follow the same sequence of taps.
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else {
                listPositionSelect.add(position)
            }

            // Resets the shared menu singleton's type before a new menu callback is installed.
            SingletonMenu.getInstance().type = 0

            // Each selection installs a fresh ListImageMenuSelection that carries the most
            // recently tapped position.
            activity?.let {
                (it as MainActivity).setCb(ListImageMenuSelection(this@ListImageFragment, it, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentListBinding.inflate(inflater, container, false)
        context?.logEvent("image")
        return binding.root
    }


    override fun initUi() {
        initImageRecycler()
    }

    private fun initImageRecycler() {
        activity?.run {
            // When action mode is destroyed, the callback hides the host's action mode and clears
            // the selection both locally and in the view model.
            adapter = DetailFolderAdapter(
                this,
                onaActionModeShow = {},
                onActionModeDestroy = {
                    onVisibleActionMode(false)
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()

                },
                onSelectAll = { isSelectAll, listIntSelected ->
                    if (isSelectAll == true) {
                        // On select-all the view model receives the whole of listFile, and in
                        // every other case it receives an empty list.
                        mainViewModel.multiSelectFile(listFile)
                    } else {
                        mainViewModel.multiSelectFile(arrayListOf())
                    }

                }
            ).apply {
                    setOnClickEvent(onItemClick)
                }

            // The recycler starts with a linear layout, and onLayoutChange can swap it to a grid
            // later.
            binding.recycler.layoutManager = WrapContentLinearLayoutManager(this)
            binding.recycler.adapter = adapter

        }
    }

    override fun initData() {
        activity?.run {
            // The image query runs only when storage permission is granted. Without it nothing is
            // loaded and the list stays empty.
            if (managerStoragePermissionGranted(this)) {
                viewModel.getImage()
            }
        }
    }

    override fun doWork() {

        // The two flow collectors start first and the LiveData observers after them. All of them
        // depend on binding and the adapter that initUi has already set up.
        initFileState()
        initMediaStoreState()
        initObserve()

    }

    private fun initFileState() {
        // This collector is not wrapped in repeatOnLifecycle, so it runs for the whole life of the
        // view, including while the fragment is stopped. A success and an error both hide the
        // action mode.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.fileStateFlow.collect { fileState ->
                when (fileState) {
                    is FileState.SUCCESS -> onVisibleActionMode(false)
                    is FileState.ERROR -> onVisibleActionMode(false)
                    else -> Unit
                }
            }
        }
    }

    private fun initMediaStoreState() {
        // This collects on the view's lifecycle scope. Collection starts each time the fragment
        // reaches STARTED and is cancelled when it stops.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.mediaStoreStateFlow.collect { mediaStoreState ->
                    when (mediaStoreState) {
                        is MediaStoreState.DELETE -> {

                            // Removes every file held in the shared singleton list from the
                            // adapter and from listFile. The removal from listFile matches by
                            // equality.
                            SingletonListFileApp.getInstance().listFileApp.forEach { file ->
                                adapter?.removeItem(file)
                                listFile.remove(file)
                            }

                            Timber.i("background test: ListImageFragment: DeleteSuccess: removeItems: ${listPositionSelect.size}")

                            // Positions are dropped after a delete because the remaining items
                            // have shifted.
                            listPositionSelect.clear()
                        }
                        is MediaStoreState.INSERT -> {
                            Timber.i("background test: ListImageFragment: MoveSuccess: removeItems: ${listPositionSelect.size}")
                            // Each recorded position is sent to the adapter one at a time as a
                            // single-element list.
                            listPositionSelect.forEach {
                                adapter?.onDeleteFile(listOf(it))
                                Timber.i("background test: ListImageFragment: MoveSuccess: removeItem: $it")
                            }
                        }
                        else -> Unit
                    }

                }
            }
        }
    }

    private fun initObserve() {
        observe(this, viewModel.listImageLiveData) { dataStates ->
            when (dataStates?.status) {
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    Timber.d("vao set 1")
                    // A null payload empties the adapter, but listFile is replaced only when the
                    // data is non-null.
                    adapter?.setData((dataStates.data ?: arrayListOf()))
                    dataStates.data?.let {
                        listFile.clear()
                        listFile.addAll(it)
                        // The new data makes the old positions meaningless, so they are reset.
                        listPositionSelect.clear()
                    }

                }
                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }

        observe(this, mainViewModel.sortedByLiveData) { condition ->

            condition?.let {

                // Each branch sorts listFile in place. A condition string that matches no branch
                // leaves the order unchanged.
                when (condition) {

                    "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                        // Lists with zero or one item skip sorting, since there is nothing to
                        // reorder.
                        if (listFile.size > 1) listFile.sortBy { it.name }
                    }

                    "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                        if (listFile.size > 1) listFile.sortByDescending { it.name }
                    }

                    "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                        if (listFile.size > 1) listFile.sortBy { it.dateModified }
                    }

                    "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                        if (listFile.size > 1) listFile.sortByDescending { it.dateModified }
                    }

                    "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                        // Each comparison reads the size from disk through convertToFile.
                        // File.length gives 0 for a path that no longer exists, so such entries
                        // sort as the smallest.
                        if (listFile.size > 1) listFile.sortBy { it.convertToFile().length() }
                    }

                    "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                        if (listFile.size > 1) listFile.sortByDescending { it.convertToFile().length() }
                    }

                    "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                        // Any exception thrown while sorting by type shows a toast instead of
                        // propagating out of the observer.
                        try {
                            Timber.tag(myTag).d("sort by : $it")
                            if (listFile.size > 1) listFile.sortBy { it.type }
                        } catch (e: Exception) {
                            context?.toast(getString(R.string.notify_cannot_sort_apk))
                        }
                    }

                    "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                        try {
                            Timber.tag(myTag).d("sort by : $it")
                            if (listFile.size > 1) listFile.sortByDescending { it.type }
                        } catch (e: Exception) {
                            context?.toast(getString(R.string.notify_cannot_sort_apk))
                        }
                    }
                }

                // Any non-empty condition, including one no branch matched, re-sends listFile to
                // the adapter.
                if (it.isNotEmpty()) {
                    Timber.d("vao set khi co dieu kien")
                    adapter?.setData(listFile)
                }

            }
        }

        observe(this, mainViewModel.multiLiveData) { multiSelect ->

            Timber.d("TAG345 vao live data")
            when (multiSelect) {
                is MultiSelect.SelectAll -> {
                    // Marks every item as selected, redraws the list, and hands the full list to
                    // the view model as the selection.
                    listFile.forEach { it.isSelected = true }
                    Timber.d("vao set 3")
                    adapter?.setData(listFile)
                    mainViewModel.multiSelectFile(listFile)
                }

                is MultiSelect.ClearAll -> {
                    // Turns off multi-select in the adapter, closes its action mode and clears the
                    // view model's selection data.
                    adapter?.multiSelect(false)
                    adapter?.onClearActionMode()
                    mainViewModel.clearData()
                }

                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                }
            }
        }

        // Registers an observer whose body is empty, so updates to the selected file cause no
        // change on this screen.
        observe(this, mainViewModel.selectedFileLiveData) { }

    }

    /**
     * The adapter is detached before the layout manager is swapped and attached again afterwards,
     * so the recycler builds new item views. changeView receives 0 for linear and 1 for grid.
     */
    override fun onLayoutChange(type: LayoutType) {
        when (type) {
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
                    // Three columns with a span of 1 for every position put each item in its own
                    // cell. For example, 7 images fill 3 rows, and the last row holds 1 item.
                    val layoutManager = GridLayoutManager(it, 3)
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = layoutManager
                    adapter?.changeView(1)
                    binding.recycler.adapter = adapter
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag(myTag).d("onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is let go with the screen, so it no longer holds the host that set
        // it; the next onSetupView sets it again.
        onVisibleActionMode = {}
        Timber.tag(myTag).d("onDestroy")
    }
}
