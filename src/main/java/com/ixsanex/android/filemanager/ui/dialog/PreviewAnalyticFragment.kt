/*
 * A full-screen dialog fragment that previews images, videos, audio or installed apps, chosen by a
 * type string kept in its arguments. onCreate asks the view model matching that type to load,
 * onCreateView builds the grid and both adapters, and observeViewModel links each view model's
 * LiveData to the progress bar and the adapters. Tapping a file toggles it in a selection held in
 * two parallel lists, which controls the delete button and is passed to
 * PreviewAnalyticViewModel.deleteFile after a confirmation dialog. Opening a file or an app is
 * handed to MainActivity.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.DialogFragmentPreviewAnalyticBinding
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.AppInstalledAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.adapters.PreviewAnalyticAdapter
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.viewModel.AppViewModel
import com.ixsanex.android.filemanager.viewModel.AudioViewModel
import com.ixsanex.android.filemanager.viewModel.ImageViewModel
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import com.ixsanex.android.filemanager.viewModel.PreviewAnalyticViewModel
import com.ixsanex.android.filemanager.viewModel.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PreviewAnalyticFragment : Hilt_PreviewAnalyticFragment() {
    /**
     * Assigned in onCreateView; the click handlers and observers read it, so they must not run
     * before the view exists.
     */
    lateinit var binding : DialogFragmentPreviewAnalyticBinding
    /**
     * Scoped to the host activity, so the clearFileState and clearData calls after a delete change
     * data the activity shares.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * These five view models are scoped to this fragment instance.
     */
    private val previewAnalyticViewModel: PreviewAnalyticViewModel by viewModels()
    private val imageViewModel: ImageViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    private val musicViewModel: AudioViewModel by viewModels()
    private val appViewModel : AppViewModel by viewModels()
    var adapter : PreviewAnalyticAdapter? = null
    private var appAdapter: AppInstalledAdapter? = null
    /**
     * Parallel to listFileSelected: onSelectItem adds or removes a position and its file together,
     * and the delete callbacks clear both together.
     */
    var listSelectPosition: ArrayList<Int> = arrayListOf()
    var listFileSelected: ArrayList<FileApp> = arrayListOf()
    /**
     * Refilled from scratch on every successful app load.
     */
    private val appList  = arrayListOf<AppInstalled>()

    companion object {
        private const val TYPE_PREVIEW = "typePreview"
        fun onSetupView(type : String) : PreviewAnalyticFragment {
            val fragment = PreviewAnalyticFragment()
            // Kept in the arguments, which onCreate reads to pick which list to load, so each
            // instance and a restored one keep their own type.
            fragment.arguments = bundleOf(TYPE_PREVIEW to type)
            return fragment
        }
    }
    /**
     * Falls back to "Image" when there are no arguments or the key is missing.
     */
    private val typePreview: String get() = arguments?.getString(TYPE_PREVIEW) ?: "Image"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullViewDialog)
        // The match is case-sensitive; any other string starts no load, so the list stays empty.
        when (typePreview) {
            "Image" -> {
                imageViewModel.getImagePreview()
            }
            "Video" -> {
                videoViewModel.getVideoPreview()
            }
            "Music" -> {
                musicViewModel.getAudioPreview()
            }
            "App" -> {
                appViewModel.getAppInstalled(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentPreviewAnalyticBinding.inflate(layoutInflater,container,false)
        // New adapters are made on each view creation; onItemClick and onAppClick are already set
        // by then because property initializers run during construction.
        adapter = PreviewAnalyticAdapter().apply {
            setOnClickEvent(onItemClick)
        }
        appAdapter = AppInstalledAdapter().apply {
            setOnClickEvent(onAppClick)
        }
        // With no context, no layout manager or adapter is attached and the list shows nothing.
        context?.let { context ->
            val gridLayoutManager =
                GridLayoutManager(context, 3).apply {
                    // The first item and every tenth item take the whole row
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Position 0 already meets position % 10 == 0, so positions 0, 10, 20
                            // fill a row each while positions 1 to 9 fill three rows of three.
                            return if (position == 0 || position % 10 == 0) 3 else 1
                        }
                    }
                }
            binding.rcvPrev.layoutManager = gridLayoutManager
            val scale = adapter
            scale?.changeView(1)
            // The app type lists the installed apps; the other types list their files.
            binding.rcvPrev.adapter = if (typePreview == "App") appAdapter else scale
        }
        isCancelable = true
        binding.btnDelete.setOnClickListener {
            // The delete only runs when the dialog reports isCancel as true and something is
            // selected; otherwise the selection is kept.
            DeleteDialog { isSelectPreview, isCancel ->
                if (isCancel && listSelectPosition.isNotEmpty()) {
                    // Of the three callbacks, the first does nothing, the second also removes the
                    // rows from the adapter and hides the button, and the third clears the shared
                    // state and the selection but leaves the rows and the button as they were.
                    previewAnalyticViewModel.deleteFile(listFileSelected, isSelectPreview, {
                    }, {
                        mainViewModel.clearFileState()
                        mainViewModel.clearData()
                        // Must run before the clear below, which empties the list passed here.
                        adapter?.onDeleteFile(listSelectPosition)
                        listSelectPosition.clear()
                        listFileSelected.clear()
                        binding.btnDelete.gone()
                    }, {
                        mainViewModel.clearFileState()
                        mainViewModel.clearData()
                        listSelectPosition.clear()
                        listFileSelected.clear()
                    })
                }
            }.show(parentFragmentManager, "DIALOG_DELETE")
        }
        binding.toolbar.imgOpenMenu.gone()
        binding.toolbar.imgSelectAll.gone()
        binding.toolbar.imgBack.setOnClickListener {
            dismiss()
        }
        observeViewModel()
        return binding.root
    }

    val onItemClick =   object : BaseFragment.OnClickEvent {
        override fun onSelectItem(file: FileApp, position: Int) {
            // Works as a toggle, for example tapping position 4 twice adds it and then removes it;
            // remove here removes the value, not the element at that index.
            if (listSelectPosition.contains(position)) {
                listSelectPosition.remove(position)
                listFileSelected.remove(file)
            } else {
                listSelectPosition.add(position)
                listFileSelected.add(file)
            }
            // The button is shown exactly while at least one file is selected.
            binding.btnDelete.visibility = if (listSelectPosition.size > 0) View.VISIBLE else View.GONE
        }

        override fun onClickItem(file: FileApp, position: Int) {
            // Expects the host activity to be a MainActivity; when the fragment is detached the
            // tap is ignored.
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        // Left empty, so adapter-type callbacks have no effect here.
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }
    }

    val onAppClick = object :BaseFragment.OnClickAppEvent{
        // Selecting an app does nothing; only a click opens it.
        override fun onSelectItem(item: AppInstalled, position: Int) {

        }

        override fun onClickItem(item: AppInstalled, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenAppScreen(item)
            }
        }
    }

    /**
     * Called from onCreateView; all four observers are registered whatever the type, and the three
     * file observers all feed the same adapter.
     */
    fun observeViewModel(){
        observe(this,imageViewModel.getListDataImage()){
            when(it?.getStatus()) {
                State.DataStatus.LOADING -> binding.progressBar.setVisibility(View.VISIBLE)
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.setVisibility(View.GONE)
                    Timber.d("vao set 1")
                    // When the data is null, the adapter keeps its current items.
                    it?.getData()?.let { data -> adapter?.setData(data) }
                }
                // ERROR hides the progress bar, as SUCCESS does.
                State.DataStatus.ERROR -> binding.progressBar.setVisibility(View.GONE)
                else -> {}
            }
        }
        observe(this,videoViewModel.getListDataVideo()){
            when(it?.getStatus()) {
                State.DataStatus.LOADING -> binding.progressBar.setVisibility(View.VISIBLE)
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.setVisibility(View.GONE)
                    it?.getData()?.let { data -> adapter?.setData(data) }
                }
                State.DataStatus.ERROR -> binding.progressBar.setVisibility(View.GONE)
                else -> {}
            }
        }
        observe(this,musicViewModel.getListDataAudio()){
            when(it?.getStatus()) {
                State.DataStatus.LOADING -> binding.progressBar.setVisibility(View.VISIBLE)
                State.DataStatus.SUCCESS ->  {
                    binding.progressBar.setVisibility(View.GONE)
                    it?.getData()?.let { data -> adapter?.setData(data) }
                }
                State.DataStatus.ERROR -> binding.progressBar.setVisibility(View.GONE)
                else -> {}
            }
        }

        observe(this,appViewModel.getListAppLiveData()) {
            when (it?.getStatus()) {
                State.DataStatus.LOADING -> binding.progressBar.setVisibility(View.VISIBLE)
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.setVisibility(View.GONE)
                    // Clearing first keeps repeated successful loads from adding duplicates; if
                    // the data is null, appList stays empty while the adapter keeps its items.
                    appList.clear()
                    it?.getData()?.let { data ->
                        appAdapter?.setData(data)
                        appList.addAll(data)
                    }
                }
                State.DataStatus.ERROR -> {
                    binding.progressBar.setVisibility(View.GONE)
                }
                else -> {}
            }
        }
    }
}
