/*
 * Shows the recycle bin screen, which lists deleted files, clears them all after the user
 * confirms, and returns to the host activity. The shared main view model's file state drives
 * reloads: a START or SUCCESS state makes RecycleBinViewModel fetch the list again. Its
 * fileDeleteStateFlow then fills the adapter and the local fileList copy. Clear All marks fileList
 * as the selection in the main view model, and the dialog's answer either deletes that selection
 * permanently or resets it. Both collectors run only while the fragment is at least started.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.response.FileDeleteState
import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.databinding.FragmentRecycleBinBinding
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FileDeleteAdapter
import com.ixsanex.android.filemanager.ui.dialog.RecycleBinDialog
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.viewModel.RecycleBinViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class RecycleBinFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentRecycleBinBinding
    val myTag = "RecycleBinFragment"

    private val recycleBinViewModel by viewModels<RecycleBinViewModel>()

    private val fileDeleteAdapter = FileDeleteAdapter()

    /**
     * Holds the last non-empty list received. An empty result leaves it unchanged, so Clear All
     * sends whatever it held before.
     */
    val fileList = arrayListOf<FileDelete>()

    companion object {
        fun onSetupView() = RecycleBinFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false so the layout is not attached to the container here, because the fragment
        // manager adds the returned root itself.
        binding = FragmentRecycleBinBinding.inflate(inflater, container, false)

        // Gives the status bar this screen's gray background. onBackPressed sets it back to blue
        // on the way out.
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }

        binding.toolbar.imgChangeView.gone()
        binding.toolbar.imgSortCondition.gone()

        return binding.root
    }

    override fun initData() {
        fileDeleteAdapter.setOnClickEvent(getOnClickFileDeleteEvent())

        lifecycleScope.launch {
            // Stops collecting when the fragment drops below STARTED and starts a fresh collection
            // each time it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileStateFlow.collect {
                    when (it) {
                        is FileState.START -> {
                            Timber.Forest.tag(myTag).e("FileState.START")
                            // START and SUCCESS both reload the list, so deletions made elsewhere
                            // show up here.
                            recycleBinViewModel.getAllFile()

                        }

                        is FileState.PREPARE -> {}

                        is FileState.SUCCESS -> {
                            Timber.Forest.tag(myTag).e("FileState.SUCCESS")
                            recycleBinViewModel.getAllFile()
                        }

                        is FileState.ERROR -> {
                            Timber.Forest.tag(myTag).e("file delete failed: ${it.message}")
                        }

                        is FileState.LOADING -> {
                            Timber.Forest.tag(myTag).e("FileState.LOADING")
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(R.string.recycle)
        binding.toolbar.imgSelectAll.isVisible = false
        binding.toolbar.imgOpenMenu.isVisible = false
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.btnClearAll.setOnClickListener(this)
    }

    override fun doWork() {
        initObserve()
    }

    private fun initObserve() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                recycleBinViewModel.fileDeleteStateFlow.collect {
                    when (it) {
                        is FileDeleteState.Error -> {
                            Timber.Forest.tag(myTag).e("get file delete failed: ${it.exception}")
                        }

                        is FileDeleteState.Success -> {
                            // A non-empty list shows the Clear All button and hides the
                            // empty-state image. An empty list does the reverse.
                            if (it.listFile.isNotEmpty()) {
                                binding.btnClearAll.isVisible = true
                                binding.imgFileNotFound.isVisible = false
                                fileDeleteAdapter.setData(it.listFile)
                                // The adapter is attached to the RecyclerView only in this branch.
                                // The empty branch updates the adapter's data but never attaches
                                // it.
                                binding.rcvFiles.adapter = fileDeleteAdapter

                                fileList.clear()
                                fileList.addAll(it.listFile)
                            } else {
                                binding.btnClearAll.isVisible = false
                                binding.imgFileNotFound.isVisible = true
                                fileDeleteAdapter.setData(it.listFile)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }

            binding.btnClearAll -> {
                // The dialog receives getStateDelete as its callback and reports the user's choice
                // through it.
                val dialog = RecycleBinDialog(::getStateDelete)
                dialog.show(childFragmentManager, "DIALOG_RECYCLE_BIN")
                // Sets the selection before the user answers. If the user declines, getStateDelete
                // resets the selection to an empty list.
                mainViewModel.multiSelectFileDelete(fileList)
            }
        }
    }

    /**
     * On confirm, this clears the recycle bin view model and then asks the main view model to
     * delete permanently. That delete acts on the selection set in onClick.
     */
    private fun getStateDelete(isDelete: Boolean) {
        if (isDelete) {
            recycleBinViewModel.clearAll()
            mainViewModel.deletePermanentlyFile()
        } else {
            mainViewModel.multiSelectFileDelete(arrayListOf())
        }
    }

    override fun baseBackPressed() {
        // Ties the callback to viewLifecycleOwner, so it is removed when this fragment's view is
        // destroyed and does not outlive the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@RecycleBinFragment)
            // Runs only when an activity is attached, after the fragment has been handed to
            // MainActivity for removal.
            showInBaseNavigationView()
        }
    }
}
