/*
 * Shows a storage analytics screen with per-category sizes and item counts, a bar of each
 * category's share of used space, and short horizontal previews of large and duplicate files.
 * initData asks AnalyticsViewModel for three loads, and only when the activity is attached and
 * storage permission is granted. initObserve turns each LiveData's LOADING, ERROR and SUCCESS
 * states into view changes. Selecting an item goes to the shared mainViewModel, toggles a per-list
 * position record, and hands MainActivity a new menu handler. A blocking progress dialog follows
 * mainViewModel.fileProgress while the fragment is started.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentAnalyticsBinding
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.extention.managerStoragePermissionGranted
import com.ixsanex.android.filemanager.extention.toAmountFile
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.dialog.PreviewAnalyticFragment
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.AnalyticsViewModel
import kotlinx.coroutines.launch

class AnalyticsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentAnalyticsBinding
    val myTag = "AnalyticsFragment"
    private val viewModel: AnalyticsViewModel by viewModels()
    /**
     * Both adapters are created with the fragment, so they outlive its view. initUi attaches them
     * to fresh RecyclerViews, and the observers only replace their data.
     */
    val largeFileAdapter = FilesAdapter(isHorizontal = true)
    val duplicateFileAdapter = FilesAdapter(isHorizontal = true)
    /**
     * Positions toggled in the duplicate list. The list below does the same for the large-file
     * list. Each position appears at most once, because selecting a position that is already
     * present removes it.
     */
    val listPositionSelected = mutableListOf<Int>()
    val listPositionSelectLargeFile = mutableListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false)
        activity?.apply {
            // This gray status bar is set on entry. onBackPressed switches it back to blue when
            // the fragment leaves.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.grayF6F6F6))
        }
        context?.let { logEvent(it, "analytics") }
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(R.string.analytics_storage)
        // The toolbar is shared with list screens. Its select, menu, sort and view buttons have no
        // use here, so they are hidden.
        gone(binding.toolbar.imgSelectAll)
        gone(binding.toolbar.imgOpenMenu)
        gone(binding.toolbar.imgSortCondition)
        gone(binding.toolbar.imgChangeView)
        initRcvDuplicateFile()
        initRcvLargeFile()
        context?.let {
            loadBanner(
                it,
                binding.viewBanner.shimmer,
                binding.viewBanner.fragmentLayout
            )
        }
        // The three category tiles differ only in the type string passed to
        // PreviewAnalyticFragment. Each shows the dialog through parentFragmentManager, and only
        // while an activity is attached.
        binding.layoutImage.setOnClickListener {
            PreviewAnalyticFragment.onSetupView(type = "Image").let {
                if (activity != null) {
                    it.show(parentFragmentManager, it.tag)
                }
            }
        }
        binding.layoutVideo.setOnClickListener {
            PreviewAnalyticFragment.onSetupView(type = "Video").let {
                if (activity != null) {
                    it.show(parentFragmentManager, it.tag)
                }
            }
        }

        binding.layoutMusic.setOnClickListener {
            PreviewAnalyticFragment.onSetupView(type = "Music").let {
                if (activity != null) {
                    it.show(parentFragmentManager, it.tag)
                }
            }
        }
    }

    override fun initData() {
        if (activity != null) {
            // Without the permission none of the three loads is requested. The three requests are
            // independent, and each feeds its own observer in initObserve.
            if (managerStoragePermissionGranted(requireActivity())) {
                viewModel.getListFile()
                viewModel.getAnalytics()
                viewModel.getDuplicateFile()
            }
        }
    }

    override fun doWork() {
        initFileState()
        initObserve()
    }

    /**
     * Handles taps in the large-file preview. A plain click opens the file through MainActivity,
     * and a selection feeds the shared selection state.
     */
    val onItemLargeClick = object : OnClickEvent {
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }

        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            // The menu type is set to 0 on every selection, from either preview list.
            SingletonMenu.getInstance().setType(0)
            // MutableList<Int>.remove(Int) removes by value, not by index. So with [2, 5],
            // selecting 2 again leaves [5].
            if (listPositionSelectLargeFile.contains(position)) {
                listPositionSelectLargeFile.remove(position)
            } else {
                listPositionSelectLargeFile.add(position)
            }
            // The selection and the position toggle above happen even when the fragment is no
            // longer attached. Only the menu handler is not handed on.
            if (activity == null) return
            val mainActivity = activity as MainActivity
            // A new handler is built for each selection, so it carries the position that was just
            // toggled.
            mainActivity.setCb(AnalyticsFragmentSelectItemHandler(this@AnalyticsFragment, mainActivity, position))
        }
    }

    val onItemDuplicateClick = object : OnClickEvent {
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }

        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        // Same flow as the large-file handler, but it toggles listPositionSelected and hands over
        // a DuplicateMenuSelectHandler instead.
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().setType(0)
            if (listPositionSelected.contains(position)) {
                listPositionSelected.remove(position)
            } else {
                listPositionSelected.add(position)
            }
            if (activity == null) return
            val mainActivity = activity as MainActivity
            mainActivity.setCb(DuplicateMenuSelectHandler(this@AnalyticsFragment, mainActivity, position))
        }
    }

    private fun initFileState() {
        val context = context ?: return
        // The dialog is built once per call and cannot be cancelled by the user. It closes only
        // when a progress value outside 1 to 99 arrives.
        val dialog = Dialog(context, R.style.PropertiesDialog)
        dialog.setContentView(
            LayoutInflater.from(context).inflate(R.layout.dialog_file_progress, null, false)
        )
        dialog.setCancelable(false)
        var currentProgress = 1
        lifecycleScope.launch {
            val lifecycle = this@AnalyticsFragment.lifecycle
            // Collection runs only while the fragment is at least STARTED. It is cancelled on stop
            // and restarted on the next start.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Shows the progress dialog while a file operation is running
                mainViewModel.fileProgress.collect { progress ->
                    currentProgress = progress
                    // "1 until 100" covers 1 to 99. For example, 1 or 50 shows the dialog, while 0
                    // or 100 dismisses it if it is showing.
                    if (progress in 1 until 100) {
                        if (!dialog.isShowing) dialog.show()
                    } else if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    fun initObserve() {
        viewModel.listFileLiveData.observe(viewLifecycleOwner) {
            // A null state or status falls into the empty else branch, so the views keep their
            // current state.
            when (it?.status) {
                State.DataStatus.LOADING -> {
                    binding.progressLargeFile.visibility = View.VISIBLE
                    binding.btnShowLarge.visibility = View.GONE
                }

                State.DataStatus.ERROR -> {
                    binding.progressLargeFile.visibility = View.GONE
                }

                State.DataStatus.SUCCESS -> {
                    binding.progressLargeFile.visibility = View.GONE
                    val data = it.data
                    data?.let { listFile ->
                        largeFileAdapter.setData(
                            (if (listFile.size > FILE_COUNT) {
                                listFile.subList(
                                    fromIndex = 0,
                                    toIndex = FILE_COUNT - AMOUNT_LARGE_FILES_SHOW
                                )
                            } else {
                                listFile
                            }).toMutableList()
                        )
                        binding.progressLargeFile.visibility = View.GONE
                        binding.btnShowLarge.visibility =
                            if (listFile.size > FILE_COUNT) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // The empty notice applies to the large-file list only. The duplicate
                        // observer has no such notice.
                        binding.tvNotify.visibility =
                            if (listFile.isEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                }

                else -> {}
            }
        }
        // Applies the same cap and show-more rule as the large-file list. Here the progress
        // spinner is hidden after the SUCCESS branch even when the data is null.
        viewModel.listDuplicateFileLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                State.DataStatus.LOADING -> {
                    binding.progressDuplicateFile.visibility = View.VISIBLE
                    binding.btnShowDuplicate.visibility = View.GONE
                }

                State.DataStatus.ERROR -> {
                    binding.progressDuplicateFile.visibility = View.GONE
                }

                State.DataStatus.SUCCESS -> {
                    val data = it.data
                    data?.let { listDuplicateFile ->
                        duplicateFileAdapter.setData(
                            (if (listDuplicateFile.size > FILE_COUNT) {
                                listDuplicateFile.subList(
                                    fromIndex = 0,
                                    toIndex = FILE_COUNT - AMOUNT_LARGE_FILES_SHOW
                                )
                            } else {
                                listDuplicateFile
                            }).toMutableList()
                        )
                        binding.btnShowDuplicate.visibility =
                            if (listDuplicateFile.size > FILE_COUNT) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                    binding.progressDuplicateFile.visibility = View.GONE
                }

                else -> {}
            }
        }
        viewModel.analyticsLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                State.DataStatus.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                State.DataStatus.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                }

                State.DataStatus.SUCCESS -> {
                    val data = it.data
                    // Each category string must hold a number before its first dash and a second
                    // part after it. For example, "2048-7" gives size 2048 and count "7". A
                    // non-numeric first part makes toLong throw, and a string with no dash makes
                    // index 1 throw.
                    data?.let { analytics ->
                        binding.tvSizeImage.text = convertToSize(
                            analytics.image.split("-").first().toLong()
                        )
                        binding.tvSizeVideo.text = convertToSize(
                            analytics.video.split("-").first().toLong()
                        )
                        binding.tvSizeMusic.text = convertToSize(
                            analytics.music.split("-").first().toLong()
                        )
                        binding.tvSizeApp.text = convertToSize(
                            analytics.app.split("-").first().toLong()
                        )
                        binding.tvSizeOthers.text = convertToSize(
                            analytics.other.split("-").first().toLong()
                        )
                        binding.tvAmountItemImage.text = analytics.image.split("-")[1].toAmountFile()
                        binding.tvAmountItemVideo.text = analytics.video.split("-")[1].toAmountFile()
                        binding.tvAmountItemMusic.text = analytics.music.split("-")[1].toAmountFile()
                        binding.tvAmountItemApp.text = analytics.app.split("-")[1].toAmountFile()
                        binding.tvAmountItemOthers.text = analytics.other.split("-")[1].toAmountFile()
                        binding.tvUsed.text = convertToSize(analytics.used)
                        binding.tvTotal.text = getString(R.string.total_storage, convertToSize(analytics.total))
                        // Each segment is the category size divided by used, times 100, truncated
                        // to an Int. For example, 250 of 1000 used gives 25. Truncation can make
                        // the five values add up to less than 100.
                        binding.progressAnalytics.setProgress(
                            intArrayOf(
                                (analytics.image.split("-").first().toFloat() / analytics.used * 100).toInt(),
                                (analytics.video.split("-").first().toFloat() / analytics.used * 100).toInt(),
                                (analytics.music.split("-").first().toFloat() / analytics.used * 100).toInt(),
                                (analytics.app.split("-").first().toFloat() / analytics.used * 100).toInt(),
                                (analytics.other.split("-").first().toFloat() / analytics.used * 100).toInt()
                            )
                        )
                    }
                    binding.progressBar.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * All three clicks go to onClick, which tells the views apart by reference.
     */
    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.btnShowDuplicate.setOnClickListener(this)
        binding.btnShowLarge.setOnClickListener(this)
    }

    /**
     * Initialize the RecyclerView for displaying duplicate files.
     */
    private fun initRcvDuplicateFile() {
        duplicateFileAdapter.setOnClickEvent(onItemDuplicateClick)

        // Set the adapter for the RecyclerView
        binding.rcvDuplicate.adapter = duplicateFileAdapter
    }

    /**
     * Initialize the RecyclerView for displaying large files.
     */
    private fun initRcvLargeFile() {
        largeFileAdapter.setOnClickEvent(onItemLargeClick)

        // Set the adapter for the RecyclerView
        binding.rcvLarge.adapter = largeFileAdapter
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.imgBack -> {
                onBackPressed()
                showInBaseNavigationView()
            }

            binding.btnShowDuplicate -> {
                (activity as MainActivity).addFragment(ListFileFromAnalyticsFragment.onSetupView(getString(R.string.duplicate_file)))
            }

            binding.btnShowLarge -> {
                (activity as MainActivity).addFragment(ListFileFromAnalyticsFragment.onSetupView(getString(R.string.large_file)))
            }
        }
    }

    override fun baseBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While the view exists it is enabled and takes the system back press.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /**
     * Restores the blue status bar, removes this fragment through MainActivity, and then shows the
     * base navigation view again. The cast assumes the host is MainActivity.
     */
    private fun onBackPressed() {
        activity?.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue))
            (this as MainActivity).removeFragment(this@AnalyticsFragment)
        }
        showInBaseNavigationView()
    }

    companion object {
        /**
         * Lists longer than FILE_COUNT are cut to FILE_COUNT minus AMOUNT_LARGE_FILES_SHOW items,
         * which is 3.
         */
        private const val FILE_COUNT = 4
        private const val AMOUNT_LARGE_FILES_SHOW = 1

        /**
         * Takes no arguments. The fragment loads all of its data itself in initData.
         */
        fun onSetupView(): AnalyticsFragment {
            return AnalyticsFragment()
        }
    }
}
