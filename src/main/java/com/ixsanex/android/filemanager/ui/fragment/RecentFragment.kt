/*
 * Shows the recent-files screen, grouped by date, with a banner, a gray status bar and a toolbar
 * that has only back and a layout toggle. Data flows one way: initData asks RecentFileViewModel
 * for recent items, and initObserve reacts to its LiveData by toggling the progress bar and
 * filling both the adapter and listRecent. Item taps open the file through MainActivity.
 * Selections update mainViewModel and listSelected, and install a menu handler. Going back
 * restores a blue status bar, removes this fragment, shows the base navigation and clears the
 * shared view model data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.graphics.Rect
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.entity.Recent
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentAllRecentBinding
import com.ixsanex.android.filemanager.extention.dp2px
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.ixsanex.android.filemanager.ui.adapters.RecentAdapter
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.CommonItemDecoration
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.viewModel.RecentFileViewModel
import kotlinx.coroutines.launch

/**
 * Both click handling and back handling cast the host activity to MainActivity, so this fragment
 * only works inside that activity.
 */
class RecentFragment : BaseFragment() {
    private lateinit var binding: FragmentAllRecentBinding
    val myTag = "RecentFragment"
    val viewModel: RecentFileViewModel by viewModels()

    private val headerAdapter = HeaderExplorerAdapter()
    val adapter = RecentAdapter()
    /**
     * Mirrors the last successful recent list; it is rebuilt from scratch on every SUCCESS
     * emission.
     */
    val listRecent = arrayListOf<Recent>()

    /**
     * Toggled per file in onSelectItem, so contains and remove depend on FileApp equality;
     * selecting the same file twice removes it again.
     */
    val listSelected = arrayListOf<FileApp>()

    val onItemClick: OnClickEvent = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            // A detached fragment has no activity, and the tap is then ignored.
            if (activity != null) {
                val activity = activity as MainActivity
                activity.navigateToOpenFileScreen(file)
            }
        }


        override fun onSelectItem(file: FileApp, position: Int) {
            // The shared view model is told first, then the local list is flipped, so both track
            // the same selection.
            mainViewModel.onSelectFile(file, position)
            if (listSelected.contains(file)) {
                listSelected.remove(file)
            } else {
                listSelected.add(file)
            }
            // Runs on every select or deselect: the menu type is set to 0 and a fresh
            // RecentFragmentMenuHandler replaces the activity callback.
            SingletonMenu.getInstance().setType(0)
            activity?.let {
                (it as MainActivity).setCb(RecentFragmentMenuHandler(this@RecentFragment, it))
            }
        }

        // Adapter-type callbacks are deliberately ignored here.
        override fun onItemTypeAdapter(adapter: FilesAdapter) {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllRecentBinding.inflate(inflater, container, false)
        // Banner and status bar color are only applied while attached; this gray color is later
        // replaced by blue in onBackPressed.
        activity?.let {
            it.loadBanner(binding.viewBanner.shimmer, binding.viewBanner.fragmentLayout)
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        return binding.root
    }

    override fun initData() {
        // Only starts the load; results arrive through recentLiveData, handled in initObserve.
        viewModel.getRecentByDate()
    }
    override fun initUi() {
        binding.toolbar.tvTitle.text = getString(R.string.recent)
        // Menu, select-all and sort controls are hidden because this screen offers none of them.
        binding.toolbar.imgOpenMenu.visibility = View.GONE
        binding.toolbar.imgSelectAll.gone()
        binding.toolbar.imgSortCondition.gone()
        initHeaderRecycler()
        initItemRecycler()
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener {
            // The spinner is shown before the fragment is removed, covering the removal.
            binding.progressBar.visibility = View.VISIBLE
            onBackPressed()
        }
        binding.toolbar.imgChangeView.setOnClickListener {
            mainViewModel.changeLayoutType()
        }

    }

    override fun doWork() {
        initFileState()
        initMediaStoreState()
        initObserve()
    }

    private fun initHeaderRecycler() {
        context?.let {
            // The header acts as a breadcrumb with a single "recent" entry.
            binding.headerRecycler.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL,false)
            binding.headerRecycler.adapter = headerAdapter
            headerAdapter.setData(
                arrayListOf(
                    FileApp(title = getString(R.string.recent))
                )
            )
        }
    }

    private fun initItemRecycler() {
        activity?.let {
            adapter.onShowMore = OpenRecentDateAction(it)
            adapter.setOnClickEvent(this.onItemClick)
            binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(it)
            binding.rcvFiles.adapter = adapter
            // Adds 20dp above and below each item, converted to pixels through dp2px.
            binding.rcvFiles.addItemDecoration(
                CommonItemDecoration(Rect(0, it.dp2px(20f), 0, it.dp2px(20f)))
            )
        }
    }


    private fun initFileState() {
        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below, so flows are not collected while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectFileState()
            }
        }

    }
    private fun initMediaStoreState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectMediaStoreState()
            }
        }
    }

    private fun initObserve(){
        observe(this,viewModel.recentLiveData){
            // A null state has no status and falls through to the empty else branch.
            when(it?.status){
                State.DataStatus.LOADING->{
                    binding.progressBar.visibility = View.VISIBLE
                }
                State.DataStatus.SUCCESS->{
                    binding.progressBar.visibility = View.GONE
                    // Cleared before adding so repeated successes don't accumulate. If data is
                    // null the list stays empty while the adapter keeps its previous items.
                    listRecent.clear()
                    it?.data?.let { recent ->
                        adapter.setData(recent)
                        listRecent.addAll(recent)
                    }
                }
                State.DataStatus.ERROR->{
                    binding.progressBar.visibility = View.GONE
                }
                else->{}
            }
        }
    }

    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let {
                    binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(it)
                    // View mode 0 is the linear item layout, and it pairs with the linear manager
                    // above.
                    adapter.changeView(0)
                }
            }

            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let {
                    // A span count of 1 gives a single column; the grid look comes from adapter
                    // view mode 1.
                    binding.rcvFiles.layoutManager = GridLayoutManager(it, 1)
                    adapter.changeView(1)
                }
            }

            else -> {}
        }
    }

    override fun baseBackPressed() {

        // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed. Passing true means it intercepts back presses from the start.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@RecentFragment.onBackPressed()
                }
            }
        )
    }
    /**
     * Order matters: the status bar color is reset before the fragment is removed, then the base
     * navigation is shown and the shared data is cleared. Nothing happens if the fragment is
     * already detached.
     */
    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@RecentFragment)
            showInBaseNavigationView()
            mainViewModel.clearData()
        }
    }

    companion object {
        /**
         * Creates a plain instance with no arguments; all state is loaded later through the view
         * model.
         */
        fun onSetupView(): RecentFragment {
            return RecentFragment()
        }
    }
}
