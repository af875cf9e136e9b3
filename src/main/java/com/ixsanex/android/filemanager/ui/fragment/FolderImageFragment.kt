/*
 * Loads the device's images through ImageViewModel once, then turns the flat list into albums on
 * each successful result and passes them to AlbumAdapter. Navigation goes through the parent
 * PagerFragment, with the folder path handed over as ListFileFromFolderFragment's PATH argument.
 * Taps do nothing unless this fragment sits inside a PagerFragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentListBinding
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.ui.adapters.AlbumAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.viewModel.ImageViewModel
import java.io.File

/**
 * The image category's album tab: the folders that hold images, one row each. Tapping a folder
 * opens ListFileFromFolderFragment on it.
 */
class FolderImageFragment : BaseFragment() {

    private lateinit var binding: FragmentListBinding
    /**
     * Scoped to this fragment, so each instance loads and holds its own image list.
     */
    private val viewModel: ImageViewModel by viewModels()
    private var adapter: AlbumAdapter? = null

    private val onItemClick = object : OnClickFolderEvent {
        override fun onClickItem(folder: Folder, position: Int) {
            (parentFragment as? PagerFragment)?.navigate(
                PagerFragmentDirections.actionPagerFragmentToListFileFromFolderFragment(),
                bundleOf(ListFileFromFolderFragment.PATH to folder.path)
            )
        }

        // The album list does not use selection.
        override fun onSelectItem(folder: Folder, position: Int) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {
        adapter = AlbumAdapter(activity).apply { setOnClickEvent(onItemClick) }
        binding.recycler.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    override fun initData() {
        viewModel.getImage()
    }

    override fun doWork() {
        // Example: /a/x.jpg, /a/y.jpg and /b/z.jpg give album "a" with two files and x.jpg as its
        // cover, then album "b" with one file. Groups keep the order in which their folders first
        // appear.
        observe(this, viewModel.listImageLiveData) { dataStates ->
            if (dataStates?.status != State.DataStatus.SUCCESS) return@observe
            // Hidden only on success, so loading and error states keep the spinner and the
            // previous albums.
            binding.progressBar.visibility = View.GONE
            // One album per folder path, named after the folder, its first image as the cover.
            adapter?.setData((dataStates.data ?: arrayListOf()).groupBy { File(it.path).parent ?: "" }
                .map { (path, files) -> Folder(files[0].id, File(path).name, path, files[0].path, ArrayList(files)) })
        }
    }
}
