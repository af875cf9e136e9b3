/*
 * Reads the album folder path from its arguments on every access, titles the screen with the
 * folder name and asks ListFileFromFolderViewModel once for that folder's files. Each successful
 * result replaces the adapter's data, and other states are ignored. The adapter's selection,
 * action-mode and select-all hooks get empty handlers, so apart from opening a file through
 * MainActivity the list can only be viewed. Back, whether from the toolbar or the system, removes
 * this fragment through MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentListFileFromFolderBinding
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.viewModel.ListFileFromFolderViewModel
import java.io.File

/**
 * One image album: the images of the folder at the PATH argument, opened from the album tab. A
 * tapped image opens as in the Images tab.
 */
class ListFileFromFolderFragment : BaseFragment() {

    companion object {
        /**
         * Argument key under which FolderImageFragment puts the album's folder path.
         */
        const val PATH = "path"
    }

    private lateinit var binding: FragmentListFileFromFolderBinding
    private val viewModel: ListFileFromFolderViewModel by viewModels()
    private var adapter: DetailFolderAdapter? = null

    /**
     * Falls back to "" when the argument is missing, which gives an empty title and an empty path
     * for the view model.
     */
    private val path: String
        get() = arguments?.getString(PATH) ?: ""

    private val onItemClick = object : OnClickEvent {
        // The host must be a MainActivity for this cast to succeed.
        override fun onClickItem(file: FileApp, position: Int) {
            (activity as MainActivity).navigateToOpenFileScreen(file)
        }

        override fun onSelectItem(file: FileApp, position: Int) {}

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListFileFromFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        binding.tvTitle.text = File(path).name
        // The empty handlers mean that whatever the adapter reports about action mode or
        // select-all changes nothing on this screen.
        adapter = DetailFolderAdapter(activity, onaActionModeShow = {}, onActionModeDestroy = {},
            onSelectAll = { _, _ -> }).apply { setOnClickEvent(onItemClick) }
        binding.recycler.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    override fun initData() {
        viewModel.getListFile(path, PagerType.IMAGE)
    }

    override fun doWork() {
        observe(this, viewModel.listFileLiveData) { dataStates ->
            if (dataStates?.status != State.DataStatus.SUCCESS) return@observe
            binding.progressBar.visibility = View.GONE
            adapter?.setData(dataStates.data ?: arrayListOf())
        }
    }

    override fun baseBackPressed() {
        // Registered with viewLifecycleOwner, so it goes away together with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        (activity as MainActivity).removeFragment(this)
    }
}
