/*
 * Shows hidden files in a full-screen dialog and lets the user select, unhide, delete, rename and
 * sort them. onCreate asks HideFileViewModel to load every hidden file, and observeViewModel
 * collects its state flow while the fragment is started. Each Success list goes to the adapter,
 * non-empty ones are also copied into listFile, and the selection is reset. Item clicks toggle
 * entries in listFileSelected and listSelectPosition, which control the action bar and whether
 * rename is enabled. The action handlers pass listFileSelected to the view model, and sorting
 * reorders listFile in place before handing it back to the adapter.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.response.FileHideState
import com.ixsanex.android.filemanager.data.model.response.RecentlyScreen
import com.ixsanex.android.filemanager.databinding.DialogFragmentHideBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FileHideAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.viewModel.HideFileViewModel
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HideFileDialogFragment : Hilt_HideFileDialogFragment() {

    private val hideFileViewModel by viewModels<HideFileViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    lateinit var binding: DialogFragmentHideBinding
    var adapter: FileHideAdapter? = null
    /**
     * Local copy of the last non-empty list from the view model. Select-all, the rename index
     * lookup and sorting all read it, so it must stay in the adapter's order.
     */
    val listFile = arrayListOf<FileHide>()
    /**
     * Selected files, kept in step with listSelectPosition: each click adds or removes one entry
     * in both lists.
     */
    var listFileSelected = arrayListOf<FileHide>()
    var listSelectPosition = arrayListOf<Int>()

    companion object {
        // Lives in the companion, so one value is shared by every instance, and each call to
        // onSetupView overwrites it.
        var typePreview = "Image"
        // Stores the type in the shared companion field rather than in fragment arguments, then
        // returns a fresh instance.
        fun onSetupView(type: String): HideFileDialogFragment {
            val fragment = HideFileDialogFragment()
            typePreview = type
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here, so it runs once per fragment creation rather than per view
        // creation. Results come back through the flow collected in observeViewModel.
        hideFileViewModel.getAllFile()
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentHideBinding.inflate(layoutInflater, container, false)
        binding.toolbar.tvCreateFolder.visibility = View.GONE
        adapter = FileHideAdapter()
        binding.toolbar.tvTitle.text = getString(R.string.hidden_file)
        adapter?.setOnClickEvent(onClickFileHideEvent)
        binding.toolbar.imgChangeView.gone()
        binding.toolbar.imgSortCondition.gone()
        // Must run after binding is assigned above, because the collector and the click listeners
        // both touch binding.
        observeViewModel()
        initOnClick()
        return binding.root
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and starts again when
            // it returns, so states are only applied while the dialog is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hideFileViewModel.fileDeleteStateFlow.collect { state ->
                    when (state) {
                        is FileHideState.Error -> {
                            binding.progressBar.gone()
                        }
                        is FileHideState.Success -> {
                            Timber.d("list file " + state.listFile)
                            // Both branches refresh the adapter, hide the progress bar and clear
                            // the selection. Only the non-empty branch replaces listFile, so an
                            // empty result leaves listFile holding the previous list.
                            if (state.listFile.isNotEmpty()) {
                                adapter?.setData(state.listFile)
                                listFile.clear()
                                listFile.addAll(state.listFile)
                                binding.rcvHide.setAdapter(adapter)
                                binding.progressBar.gone()
                                clearSelected()
                            } else {
                                adapter?.setData(arrayListOf())
                                binding.rcvHide.setAdapter(adapter)
                                binding.progressBar.gone()
                                clearSelected()
                            }
                        }
                        else -> {}
                    }
                }

            }
        }
    }


    fun initOnClick() {
        // The first callback clears the selection and asks MainViewModel to insert into the media
        // store for RecentlyScreen.Main. The second callback only clears the selection.
        binding.layoutUnHide.setOnClickListener {
            hideFileViewModel.unHideFile(
                listFileSelected,
                {
                    clearSelected()
                    mainViewModel.insertMediaStore(RecentlyScreen.Main)
                },
                {
                    clearSelected()
                }
            )
        }

        binding.layoutDelete.setOnClickListener {
            // Deletion happens only after the user confirms. Both view-model callbacks are empty,
            // so the selection is reset only when a new Success state arrives.
            val dialog = DeleteDialog() { _, isDelete ->
                if (isDelete) {
                    Timber.d("delete file " + listFileSelected)
                    hideFileViewModel.deleteFileHide(listFileSelected, {}, {})
                }
            }
            dialog.show(this.parentFragmentManager, "DIALOG_DELETE")
        }

        binding.toolbar.imgSelectAll.setOnClickListener {
            // Toggles select-all. For example, with 5 files and 2 selected, the selection is
            // cleared and refilled with all 5 at positions 0..4. With 5 of 5 selected, everything
            // is cleared instead.
            if (listFileSelected.size < listFile.size) {
                clearSelected()
                listFileSelected.addAll(listFile)
                // The positions are taken from listFileSelected's indices, which match listFile's
                // because the selection was just copied from it in the same order.
                listFileSelected.indices.forEach { it ->
                    listSelectPosition.add(it)
                }
                adapter?.multiSelect(true)
                checkShow()
            } else {
                clearSelected()
                adapter?.multiSelect(false)
            }
            // Shows the action bar only when something is selected, then closes the toolbar menu.
            binding.layoutFunction.setVisibility(if (listFileSelected.size > 0) View.VISIBLE else View.GONE)
            binding.toolbar.layoutMenu.gone()
        }
        binding.toolbar.tvSortBy.setOnClickListener {
            // Always passes PagerType.IMAGE, whatever typePreview holds. The dialog cannot be
            // dismissed by tapping outside, so the user must pick an option.
            val dialog = SortedDialog(
                PagerType.IMAGE,
                ::sortedByCallback
            )
            dialog.isCancelable = false
            dialog.show(this.parentFragmentManager, "DIALOG_SORT_BY")
        }
        binding.toolbar.imgOpenMenu.setOnClickListener {
            binding.toolbar.layoutMenu.visibility =
                if (binding.toolbar.layoutMenu.visibility != View.GONE) View.GONE else View.VISIBLE
        }
        binding.toolbar.imgBack.setOnClickListener {
            dismiss()
        }
        binding.layoutRename.setOnClickListener {
            val dialog = RenameDialog() { isAgreeRename, newName ->
                if (isAgreeRename) {
                    // Renames the first selected file. checkShow disables rename when two or more
                    // files are selected, so only a single selection reaches this through the
                    // enabled button.
                    hideFileViewModel.setName(newName, listFileSelected[0], {

                    }, {
                        // Success
                        adapter?.onRenameFile(
                            newName,
                            listFile.indexOf(listFileSelected[0])
                        )
                        clearSelected()
                    }, {
                        // fail
                        clearSelected()
                    })
                }
            }
            dialog.show(this.parentFragmentManager, "DIALOG_RENAME")
        }
    }


    /**
     * Sorts listFile in place by name, dateModified, size or type, and skips lists with one or no
     * entries. Both type sorts catch any exception and show a toast instead.
     */
    private fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            when (condition) {
                "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                    if (listFile.size > 1)
                        listFile.sortBy { it.name }
                }
                "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                    if (listFile.size > 1)
                        listFile.sortByDescending { it.name }
                }
                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                    if (listFile.size > 1)
                        listFile.sortBy { it.dateModified }
                }
                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                    if (listFile.size > 1)
                        listFile.sortBy { it.size }
                }
                "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                    try {
                        if (listFile.size > 1)
                            listFile.sortByDescending { it.type }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }
                "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                    try {
                        if (listFile.size > 1)
                            listFile.sortBy { it.type }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }
            }
            // Any non-empty condition refreshes the adapter, including an unrecognised one, which
            // leaves the order unchanged. The selection lists are not reordered to match.
            if (condition.isNotEmpty()) {
                adapter?.setData(listFile)
            }
            binding.toolbar.layoutMenu.setVisibility(View.GONE)
        }
    }

    /**
     * Resets only this fragment's selection lists and action bar. The adapter's multi-select mode
     * is left as it is.
     */
    fun clearSelected() {
        listFileSelected.clear()
        listSelectPosition.clear()
        binding.layoutFunction.gone()
    }

    private val onClickFileHideEvent = object : BaseFragment.OnClickFileHideEvent {
        override fun onClickItem(fileHide: FileHide, position: Int) {
            // MainViewModel is notified of every click, both select and deselect, before the local
            // toggle.
            mainViewModel.onSelectFileHide(fileHide)
            // contains and remove use FileHide equality. For example, clicking a selected file
            // removes it from both lists.
            if (listFileSelected.contains(fileHide)) {
                listFileSelected.remove(fileHide)
                listSelectPosition.remove(position)
            } else {
                listFileSelected.add(fileHide)
                listSelectPosition.add(position)
            }
            if (listFileSelected.size > 0) {
                binding.layoutFunction.setVisibility(View.VISIBLE)
                checkShow()
            } else {
                binding.layoutFunction.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Dims rename to half opacity and disables it once two or more files are selected. With one
     * file it is fully enabled.
     */
    fun checkShow() {
        if (listFileSelected.size >= 2) {
            binding.layoutRename.setAlpha(0.5f)
            binding.layoutRename.setEnabled(false)
        } else {
            binding.layoutRename.setAlpha(1f)
            binding.layoutRename.setEnabled(true)
        }
    }

    val onItemClick: BaseFragment.OnClickEvent = object :
        BaseFragment.OnClickEvent {
        // Opening a file casts the host activity to MainActivity. The select and adapter-type
        // callbacks below do nothing.
        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }
}
