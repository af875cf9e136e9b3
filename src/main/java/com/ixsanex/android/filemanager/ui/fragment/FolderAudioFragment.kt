/*
 * Shows the audio folders loaded by AudioViewModel in a list, and lets the user open a folder,
 * multi-select folders for delete, copy or move, re-sort the list and switch between linear and
 * grid layouts. Loaded data flows from listAudioLiveData into both the adapter and the folderList
 * mirror, which sorting and select-all then work from. listPositionSelect tracks the adapter
 * positions the user has toggled, and it is cleared on reload, re-sort, end of action mode and
 * after each operation. Two flows from mainViewModel are collected while the fragment is STARTED,
 * and each handled state is cleared afterwards. The adapter is created in initSongRecycler, and
 * every use of it goes through a safe call, so calls made before it exists do nothing.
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
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.data.model.response.MediaStoreState
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.data.model.response.SetMenuFunction
import com.ixsanex.android.filemanager.databinding.FragmentListBinding
import com.ixsanex.android.filemanager.extention.dateModified
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FolderSongAdapter
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.AudioViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class FolderAudioFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentListBinding
    /**
     * Scoped to this fragment and created lazily on first access, which here is the getAudio call
     * in initData or the observer in initObserve.
     */
    private val viewModel by viewModels<AudioViewModel>()

    private val myTag = "FolderAudioFragment"

    /**
     * Stays null when initSongRecycler runs without an attached activity.
     */
    private var adapter: FolderSongAdapter? = null

    /**
     * Local mirror of the last loaded list. Sorting reorders it in place, select-all hands it to
     * multiSelectFolder, and a successful delete removes the deleted folders from it.
     */
    private val folderList = arrayListOf<Folder>()
    /**
     * Holds adapter positions, not folders, so it must be emptied whenever the list order or
     * content changes.
     */
    private val listPositionSelect = arrayListOf<Int>()

    companion object {

        // Kept in the companion, so all instances share whichever callback the last onSetupView
        // call stored, until a screen is destroyed and puts the no-op back.
        var onVisibleActionMode: (Boolean) -> Unit = {}

        // Stores onVisible in the shared companion callback before building the instance. The
        // adapter's action-mode callbacks call it with true and false.
        fun onSetupView(
            onVisible: (Boolean) -> Unit,
            onPageChange: () -> Unit
        ): FolderAudioFragment {
            onVisibleActionMode = onVisible
            return FolderAudioFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initUi() {
        initSongRecycler()
    }

    /**
     * The host activity must be a MainActivity; any other host makes these casts throw
     * ClassCastException.
     */
    val onItemClick = object : OnClickFolderEvent {
        override fun onClickItem(folder: Folder, position: Int) {
            activity?.let { act ->
                (act as MainActivity).navigateToOpenFolderScreen(folder)
            }
        }

        override fun onSelectItem(
            folder: Folder,
            position: Int
        ) {
            mainViewModel.onSelectFolder(folder)

            SingletonMenu.instance.type = 0

            // Toggles the position: selecting 3 and then 5 gives [3, 5], and selecting 3 again
            // leaves [5]. On a MutableList<Int>, remove(Int) removes by element, not by index.
            if (listPositionSelect.contains(position)) listPositionSelect.remove(position)
            else listPositionSelect.add(position)

            // Each selection hands setCb a new handler that closes over this fragment's state. The
            // menu action chosen in the activity arrives here as setMenu.
            activity?.let { act ->
                (act as MainActivity).setCb { setMenu ->
                    Timber.d("TAG345 vao $setMenu")
                    when (setMenu) {

                        SetMenuFunction.DELETE -> {
                            // Nothing happens unless the dialog reports confirmation.
                            DeleteDialog { shouldDelete, isConfirm ->
                                if (isConfirm) {
                                    // With folders selected in the activity, the delete gets
                                    // loading, success and failure callbacks. Otherwise it is
                                    // issued without them and no local list or adapter cleanup
                                    // follows.
                                    if ((act as MainActivity).selectedFolderList.isNotEmpty()) {
                                        mainViewModel.deleteFolder(
                                            shouldDelete,
                                            reIntentSenderState = {
                                                act.dialogLoading()
                                            },
                                            success = {
                                                mainViewModel.selectedFolderLiveData.value?.let { listFolder ->
                                                    listFolder.forEach { item -> folderList.remove(item) }
                                                }
                                                mainViewModel.clearFileState()
                                                mainViewModel.clearData()
                                                act.dialog?.dismiss()
                                                adapter?.onDeleteListFolder(listPositionSelect)
                                                listPositionSelect.clear()
                                            },
                                            failure = {
                                                act.dialog?.dismiss()
                                                mainViewModel.clearFileState()
                                                mainViewModel.clearData()
                                                listPositionSelect.clear()
                                            }
                                        )
                                    } else if ((act as MainActivity).selectedFolderList.isEmpty()) {
                                        mainViewModel.deleteFolder(shouldDelete)
                                    }
                                }
                            }.show(parentFragmentManager, "DIALOG_DELETE")
                        }

                        // Copied folders stay in place, so on success the adapter only leaves
                        // action mode and nothing is removed from it.
                        SetMenuFunction.COPY -> {
                            SingletonMenu.instance.type = 6
                            SingletonMenu.instance.function = "COPY"
                            (activity as? MainActivity)?.let { mainActivity ->
                                mainActivity.showBottomSheetDialogFragment(
                                    CopyBottomSheetFragment.newInstance(
                                        this@FolderAudioFragment.getString(R.string.copy_to),
                                        onSuccess = {
                                            adapter?.onClearActionMode()
                                            mainViewModel.refreshMediaStore()
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            listPositionSelect.clear()
                                        },
                                        onFail = {
                                            mainActivity.toast(getString(R.string.message_fail))
                                        }
                                    )
                                )
                            }
                        }

                        // Moved folders leave this list, so the selected positions are removed
                        // from the adapter before action mode ends and the positions are cleared.
                        SetMenuFunction.MOVE -> {
                            SingletonMenu.instance.type = 6
                            SingletonMenu.instance.function = "MOVE"
                            (activity as? MainActivity)?.let { mainActivity ->
                                mainActivity.showBottomSheetDialogFragment(
                                    CopyBottomSheetFragment.newInstance(
                                        this@FolderAudioFragment.getString(R.string.move_to),
                                        onSuccess = {
                                            adapter?.onDeleteListFolder(listPositionSelect)
                                            adapter?.onClearActionMode()
                                            mainViewModel.refreshMediaStore()
                                            mainViewModel.clearFileState()
                                            mainViewModel.clearData()
                                            listPositionSelect.clear()
                                        },
                                        onFail = {
                                            mainActivity.toast(getString(R.string.message_fail))
                                        }
                                    )
                                )
                            }
                        }

                        else -> {}
                    }

                }
            }
        }
    }


    private fun initSongRecycler() {
        // Without an attached activity, no adapter or layout manager is set and the recycler stays
        // empty.
        activity?.let { act ->
            adapter = FolderSongAdapter(
                act,
                onaActionModeShow = {
                    onVisibleActionMode(true)
                },
                onActionModeDestroy = {
                    onVisibleActionMode(false)
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                onSelectAll = { isSelect, listFolder ->
                    mainViewModel.multiSelectFolder(
                        if (isSelect) folderList
                        else arrayListOf()
                    )
                }
            ).apply {
                setOnClickEvent(onItemClick)
            }

            // Starts in linear layout; onLayoutChange swaps this manager later.
            binding.recycler.layoutManager = WrapContentLinearLayoutManager(act)
            binding.recycler.adapter = adapter
        }
    }

    override fun initData() {
        // Only starts the load; the result arrives through listAudioLiveData in initObserve.
        viewModel.getAudio()
    }

    override fun doWork() {
        initObserve()
        initFileState()
        initMediaStoreState()
    }

    private fun initFileState() {
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below it, so states sent while stopped are only seen if the flow still holds
            // them on restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileStateFlow.collect { sendState ->
                    when (sendState) {
                        is FileState.START -> {
                            Timber.tag(myTag).d("FileState.START")
                        }

                        is FileState.PREPARE -> {}

                        is FileState.LOADING -> {
                            Timber.tag(myTag).d("FileState.LOADING")
                        }

                        is FileState.SUCCESS -> {
                            Timber.tag(myTag).d("FileState.SUCCESS")
                            // SUCCESS and ERROR both reset file state and selection data, so the
                            // next operation starts from an empty state.
                            mainViewModel.clearFileState()
                            mainViewModel.clearData()
                        }

                        is FileState.ERROR -> {
                            Timber.tag(myTag).d("FileState.ERROR")
                            mainViewModel.clearFileState()
                            mainViewModel.clearData()
                        }
                    }
                }
            }
        }
    }

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each INSERT, UPDATE or DELETE is forwarded to AudioViewModel and then cleared
                // back with clearMediaStoreState, so it is handled once per occurrence.
                mainViewModel.mediaStoreStateFlow.collect { state ->
                    when (state) {
                        is MediaStoreState.NOTHING -> {}

                        is MediaStoreState.INSERT -> {
                            viewModel.insertMediaStore()
                            mainViewModel.clearMediaStoreState()
                        }

                        is MediaStoreState.UPDATE -> {
                            viewModel.updateMediaStore("")
                            mainViewModel.clearMediaStoreState()
                        }

                        is MediaStoreState.DELETE -> {
                            viewModel.removeMediaStore()
                            mainViewModel.clearMediaStoreState()
                        }
                    }
                }
            }
        }
    }

    private fun initObserve() {

        observe(viewModel.listAudioLiveData) {
            // A null value or a status not listed here falls through to the empty else branch.
            when (it?.status) {

                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A reload replaces the mirror and drops selected positions, since they point
                    // into the old list. A SUCCESS with null data leaves both lists and the
                    // selection untouched.
                    it.data?.let { audioList ->
                        adapter?.setData(audioList)
                        folderList.clear()
                        folderList.addAll(audioList)
                        listPositionSelect.clear()
                    }
                }

                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    context?.let { cxt -> cxt.toast(getString(R.string.message_fail)) }
                }

                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        observe(mainViewModel.sortedByLiveData) {
            // Positions are cleared before any branch runs, because reordering makes the stored
            // positions point at different folders.
            listPositionSelect.clear()
            it?.let { sortedBy ->
                when (sortedBy) {

                    "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                        if (folderList.size > 1)
                            // The lowercase key makes this case-insensitive: "beta" and "Alpha"
                            // sort as Alpha, beta.
                            folderList.sortBy { item -> item.name.lowercase() }

                    }

                    "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                        if (folderList.size > 1)
                            folderList.sortByDescending { item -> item.name.lowercase() }

                    }

                    "SORTED_BY_SIZE" -> {
                        // Size and type orders only show a message here, and folderList keeps its
                        // current order.
                        context?.let { cxt -> cxt.toast(getString(R.string.notify_cannot_sort_album)) }
                    }

                    "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                        context?.let { cxt -> cxt.toast(getString(R.string.notify_cannot_sort_album)) }
                    }

                    "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                        context?.let { cxt -> cxt.toast(getString(R.string.notify_cannot_sort_album)) }
                    }

                    "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                        if (folderList.size > 1)
                            // Orders by the dateModified extension on Folder, newest first; the
                            // branch below uses the same key, oldest first.
                            folderList.sortByDescending { item -> item.dateModified() }

                    }

                    "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                        if (folderList.size > 1)
                            folderList.sortBy { item -> item.dateModified() }

                    }

                    "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                        context?.let { cxt -> cxt.toast(getString(R.string.notify_cannot_sort_album)) }
                    }

                    "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                        context?.let { cxt -> cxt.toast(getString(R.string.notify_cannot_sort_album)) }
                    }

                }

                // Every non-empty value re-pushes the mirror, including the values that only show
                // a message and any value no branch matches.
                if (sortedBy.isNotEmpty()) {
                    adapter?.setData(folderList)
                }
            }
        }

        observe(mainViewModel.multiLiveData) { isMultiSelect ->
            when (isMultiSelect) {
                is MultiSelect.SelectAll -> {
                    adapter?.multiSelect(true)
                    // Selects every row in the adapter and sends the whole mirror as the selected
                    // folders.
                    mainViewModel.multiSelectFolder(folderList)
                }

                is MultiSelect.ClearAll -> {
                    adapter?.multiSelect(false)
                    adapter?.onClearActionMode()
                    mainViewModel.clearData()
                }

                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    // A Nothing state only undoes a full selection; partial selections are kept.
                    if(adapter?.isSelectAll == true)
                        adapter?.multiSelect(false)
                }

                else -> {}
            }
        }
    }

    override fun onLayoutChange(type: LayoutType) {

        when (type) {
            LayoutType.LINEAR -> {
                context?.let { cxt ->
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = WrapContentLinearLayoutManager(cxt)
                    adapter?.changeView(0)
                    binding.recycler.adapter = adapter
                }
            }

            LayoutType.GRID -> {
                context?.let { cxt ->
                    val gridLayoutManager = GridLayoutManager(cxt, 2)
                    gridLayoutManager.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Every ninth position spans both columns and the rest take one:
                            // positions 0, 9 and 18 get 2, and 1 through 8 get 1.
                            override fun getSpanSize(position: Int): Int {
                                return if (position == 0 || position % 9 == 0) {
                                    2
                                } else {
                                    1
                                }
                            }
                        }
                    binding.recycler.adapter = null
                    binding.recycler.layoutManager = gridLayoutManager
                    // Mode 1 goes with the grid manager here, and mode 0 with the linear manager
                    // above.
                    adapter?.changeView(1)
                    binding.recycler.adapter = adapter
                }
            }

            else -> {}
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is let go with the screen, so it no longer holds the host that set
        // it; the next onSetupView sets it again.
        onVisibleActionMode = {}
    }
}
