/*
 * Shows the zip files loaded by ZipFileViewModel in a RecyclerView. The user can open them,
 * multi-select them, sort them and switch between list and grid display. Loaded data flows from
 * listFileZipLiveData into both the adapter and the fragment's own listFile copy. Sorting,
 * select-all and the action-mode callbacks all work from that copy, not from the adapter.
 * Selection, sort and layout state are shared with mainViewModel, and its sortedByLiveData,
 * multiLiveData and the onLayoutChange hook drive what the list shows. Toolbar buttons, the popup
 * menu and SortedDialog send requests back into mainViewModel instead of changing the list
 * directly.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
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
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentZipBinding
import com.ixsanex.android.filemanager.databinding.LayoutMenuSelectedAndroidBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.adapters.HeaderExplorerAdapter
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.ZipFileViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements View.OnClickListener so that one onClick method handles every toolbar view registered
 * with this in initListener.
 */
class ZipFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentZipBinding
    val myTag = "ZipFragment"
    val viewModel: ZipFileViewModel by viewModels()
    private val headerExplorerAdapter = HeaderExplorerAdapter()
    var adapter: DetailFolderAdapter? = null
    /**
     * Fragment-side copy of the last successful load. It is sorted in place and used as the full
     * set for select-all, so it must be replaced whenever new data arrives.
     */
    val listFile = ArrayList<FileApp>()
    /**
     * Adapter positions the user has toggled in selection mode. It is cleared on each load, each
     * sort and when action mode ends, because after a reload or reorder the old positions would
     * point at different files.
     */
    val listPositionSelect = mutableListOf<Int>()
    /**
     * Last layout reported to onLayoutChange. showPopupMenu reads it to decide whether the list or
     * the grid choice is highlighted.
     */
    private var layout = LayoutType.LINEAR
    /**
     * Last non-empty sort condition received from sortedByLiveData. It stays empty until the first
     * sort, and it is passed to the dialogs opened from the condition icon and from the popup
     * menu.
     */
    private var conditionDK = ""

    companion object {
        /**
         * Plain factory. Nothing is put into arguments, so the fragment carries no launch state.
         */
        fun onSetupView(): ZipFragment {
            return ZipFragment()
        }
    }

    /**
     * Tints the status bar gray for this screen. onBackPressed sets it back to blue when leaving,
     * so the two places must change together.
     */
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZipBinding.inflate(inflater, container, false)
        activity?.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.grayF6F6F6)
        }
        context?.logEvent("zip")
        return binding.root
    }

    override fun initUi() {
        initExplorerRecycler()
        initHeaderExplorerRecycler()
        binding.toolbar.tvTitle.text = getString(R.string.zip_files)
        binding.toolbar.tvCreateFolder.visibility = View.GONE
    }

    /**
     * Only starts the load. Results arrive through listFileZipLiveData, which is observed in
     * initObserve.
     */
    override fun initData() {
        viewModel.getListFileZip()
    }

    /**
     * imgOpenMenu gets its own lambda, so its click opens the popup window rather than going
     * through onClick.
     */
    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener ( this )
        binding.toolbar.imgChangeView.setOnClickListener ( this )
        binding.toolbar.imgSelectAll.setOnClickListener ( this )
        binding.toolbar.tvSortBy.setOnClickListener ( this )
        binding.toolbar.ctlView.setOnClickListener ( this )
        binding.toolbar.fmDisplay.setOnClickListener ( this )
        binding.toolbar.tvList.setOnClickListener ( this )
        binding.toolbar.tvGrid.setOnClickListener ( this )
        binding.toolbar.imgSortCondition.setOnClickListener ( this )
        binding.toolbar.imgOpenMenu.setOnClickListener { showPopupMenu( it ) }
    }

    override fun doWork() {
        initFileState()
        initObserve()
    }

    /**
     * The horizontal breadcrumb header holds a single entry named after the screen title.
     */
    private fun initHeaderExplorerRecycler() {
        context?.let {
            binding.headerRecycler.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            binding.headerRecycler.adapter = headerExplorerAdapter
            headerExplorerAdapter.setData(
                arrayListOf(
                    FileApp(name = getString(R.string.zip_files))
                )
            )
        }
    }

    /**
     * The adapter is built only while an activity is attached. Otherwise it stays null and every
     * later adapter?. call does nothing.
     */
    private fun initExplorerRecycler() {
        activity?.apply {
            // When action mode starts, the normal toolbar is hidden. When it ends, the toolbar
            // returns and the selection is wiped both here and in mainViewModel. onSelectAll
            // passes the whole listFile, or an empty list to deselect, so mainViewModel always
            // receives the complete selection rather than a change.
            adapter = DetailFolderAdapter(
                activity = this,
                onaActionModeShow = {
                    binding.toolbar.ctlToolbar.gone()
                },
                onActionModeDestroy = {
                    binding.toolbar.ctlToolbar.visible()
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                onSelectAll = { isSelectAll, listSelect ->
                    if (isSelectAll)
                        mainViewModel.multiSelectFile(listFile)
                    else
                        mainViewModel.multiSelectFile(arrayListOf())
                }
            )
        }
        binding.toolbar.imgSelectAll.gone()
        // onItemClick is declared further down, but as a property initializer it is set during
        // construction, before initUi can run, so it already holds its object here.
        adapter?.setOnClickEvent( onItemClick )
    }

    private fun initFileState() {
        // repeatOnLifecycle starts a fresh FileStateObserver each time the fragment reaches
        // STARTED and cancels it when the fragment drops below that state. File-state events are
        // therefore handled only while the fragment is started.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                FileStateObserver(this@ZipFragment).observe()
            }
        }
    }

    private fun initObserve() {
        // This observer uses the fragment itself as lifecycle owner, while the observers below use
        // viewLifecycleOwner.
        viewModel.listFileZipLiveData.observe(this) {
            when (it?.status) {
                State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // On success the adapter and listFile receive the same list, and old selection
                    // positions are dropped. A success with null data leaves the list and the
                    // selection as they were.
                    it.data?.let { list ->
                        adapter?.setData(list)
                        listFile.clear()
                        listFile.addAll(list)
                        listPositionSelect.clear()
                    }
                }
                State.DataStatus.ERROR -> {
                    Timber.tag(myTag).e("load data failed: ${it.status}")
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
        // Sorts listFile in place by the condition string, then hands it back to the adapter.
        // Lists of zero or one file skip the comparator but are still re-sent. The two
        // type-by-name conditions only show a toast and leave the order unchanged, yet the
        // condition is still stored in conditionDK. An empty string matches no branch and fails
        // the isNotEmpty check, so it only clears listPositionSelect.
        mainViewModel.sortedByLiveData.observe(viewLifecycleOwner) {
            listPositionSelect.clear()
            it?.let {
                when(it) {
                    "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> if (listFile.size > 1) listFile.sortWith(SizeAscComparator())
                    "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> if (listFile.size > 1) listFile.sortWith(SizeDescComparator())
                    "SORTED_BY_NAME_FROM_A_TO_Z" -> if (listFile.size > 1) listFile.sortWith(NameAscComparator())
                    "SORTED_BY_NAME_FROM_Z_TO_A" -> if (listFile.size > 1) listFile.sortWith(NameDescComparator())
                    "SORTED_BY_TYPE_FROM_A_TO_Z" -> context?.let { ctx -> ctx.toast( getString(R.string.notify_cannot_sort_album) ) }
                    "SORTED_BY_TYPE_FROM_Z_TO_A" -> context?.let { ctx -> ctx.toast( getString(R.string.notify_cannot_sort_album) ) }
                    "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> if (listFile.size > 1) listFile.sortWith(DateModifiedDescComparator())
                    "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> if (listFile.size > 1) listFile.sortWith(DateModifiedAscComparator())
                }
            }
            if (it.isNotEmpty()) {
                conditionDK = it
                adapter?.setData(listFile)
            }
        }
        // SelectAll marks every row and reports the whole listFile as selected. ClearAll unmarks
        // the rows and clears mainViewModel's data. Nothing unmarks rows only if the adapter is
        // currently in select-all state.
        mainViewModel.multiLiveData.observe(viewLifecycleOwner) {
            if (it is MultiSelect.SelectAll) {
                adapter?.multiSelect(true)
                mainViewModel.multiSelectFile(listFile)
            }
            else if (it is MultiSelect.ClearAll) {
                adapter?.multiSelect(false)
                mainViewModel.clearData()
            }
            else if (it is MultiSelect.Nothing) {
                Timber.tag(myTag).d("MultiSelect.Nothing")
                adapter?.apply {
                    if (isSelectAll) {
                        multiSelect(false)
                    }
                }
            }
        }
    }

    /**
     * Picks the branch by comparing the clicked view with the toolbar views.
     */
    override fun onClick(v: View?) {
        when(v) {
            binding.toolbar.imgBack -> onBackPressed()
            binding.toolbar.imgChangeView -> { mainViewModel.changeLayoutType() }
            binding.toolbar.imgOpenMenu -> {
                binding.toolbar.layoutMenu.apply { visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE }
            }
            // Select-all goes through mainViewModel, and the multiLiveData observer then does the
            // actual marking of rows.
            binding.toolbar.imgSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.visibility = View.GONE
            }
            // ctlView and fmDisplay swap visibility with ctlSwitch, so tapping one shows the
            // list/grid switch and tapping the other hides it again.
            binding.toolbar.ctlView -> {
                binding.toolbar.ctlSwitch.visible()
                binding.toolbar.ctlView.gone()
            }
            binding.toolbar.fmDisplay -> {
                binding.toolbar.ctlSwitch.gone()
                binding.toolbar.ctlView.visible()
            }
            binding.toolbar.tvList -> {
                mainViewModel.changeLayoutLinear()
                binding.toolbar.layoutMenu.gone()
            }
            binding.toolbar.tvGrid -> {
                mainViewModel.changeLayoutGrid()
                binding.toolbar.layoutMenu.gone()
            }
            // From tvSortBy the dialog gets no current condition, while the condition icon also
            // passes conditionDK. Both dialogs are non-cancelable, so they close only through the
            // dialog's own controls.
            binding.toolbar.tvSortBy -> {
                val dialog = SortedDialog( PagerType.DOWNLOAD, SortedByCallbackRef1( this ) )
                dialog.isCancelable = false
                dialog.show( this.parentFragmentManager, "DIALOG_SORT_BY" )
            }
            binding.toolbar.imgSortCondition -> {
                val dialog = SortedDialog( PagerType.DOWNLOAD, SortedByCallbackRef2( this ), conditionDK )
                dialog.isCancelable = false
                dialog.show( this.parentFragmentManager, "DIALOG_SORT_BY" )
            }
        }
    }

    /**
     * Result of the sort dialogs. A refusal changes nothing. An accepted condition is only
     * forwarded to mainViewModel, and the list itself is reordered by the sortedByLiveData
     * observer, not here.
     */
    fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = View.GONE
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so the dispatcher removes it when the view is
     * destroyed. While it is registered, back presses run onBackPressed instead of the default
     * behaviour.
     */
    override fun baseBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        } )
    }

    /**
     * Undoes the gray status bar from onCreateView, then asks the host activity, cast to
     * MainActivity, to remove this fragment and show the base navigation view again.
     */
    private fun onBackPressed() {
        activity?.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
            (this as MainActivity).removeFragment(this@ZipFragment)
            showInBaseNavigationView()
        }
    }

    /**
     * A plain item click opens the file through MainActivity. A select toggles the position in
     * listPositionSelect, so selecting the same position twice removes it. The handler given to
     * MainActivity.setCb receives that position.
     */
    val onItemClick = object : OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            activity?.let { (it as MainActivity).navigateToOpenFileScreen(file) }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            if (listPositionSelect.contains(position))
                listPositionSelect.remove(position)
            else
                listPositionSelect.add(position)
            // SingletonMenu is a shared instance, so setting type here is visible to every other
            // user of it.
            SingletonMenu.getInstance().type = 0
            activity?.apply { (this as MainActivity).setCb(ZipFragmentSelectItemHandler(this@ZipFragment, this, position)) }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    /**
     * Builds a new focusable popup below the anchor on every call and highlights the layout choice
     * recorded in layout. Its list and grid entries go through mainViewModel like the toolbar
     * ones. Its sort entry dismisses the popup before opening a SortedDialog with conditionDK.
     */
    private fun showPopupMenu( view: View ) {
        val inflater = view.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
        val popupWindow = LayoutMenuSelectedAndroidBinding.inflate( inflater )
        val pop = PopupWindow( popupWindow.root,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true )
        pop.showAsDropDown( view )
        if (layout == LayoutType.LINEAR) {
            popupWindow.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
            popupWindow.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
        }
        else {
            popupWindow.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
            popupWindow.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
        }
        popupWindow.tvSortBy.setOnClickListener {
            pop.dismiss()
            val dialog = SortedDialog( PagerType.DOWNLOAD, ZipFragmentSortedDialogCallback( this ), conditionDK )
            dialog.isCancelable = false
            dialog.show( this.parentFragmentManager, "DIALOG_SORT_BY"  )
        }
        // Creating folders is not offered here, matching the hidden toolbar entry in initUi.
        popupWindow.tvCreateFolder.gone()
        popupWindow.ctlView.setOnClickListener {
            popupWindow.ctlSwitch.visible()
            popupWindow.ctlView.gone()
        }
        popupWindow.fmDisplay.setOnClickListener {
            popupWindow.ctlSwitch.gone()
            popupWindow.ctlView.visible()
        }
        popupWindow.tvList.setOnClickListener {
            mainViewModel.changeLayoutLinear()
            popupWindow.layoutMenu.gone()
        }
        popupWindow.tvGrid.setOnClickListener {
            mainViewModel.changeLayoutGrid()
            popupWindow.layoutMenu.gone()
        }
        // Any touch on the popup content closes it
        popupWindow.root.setOnTouchListener { _, _ ->
            pop.dismiss()
            true
        }
    }

    /**
     * Records the type for the popup menu and rebuilds the list display. The adapter is detached
     * before the layout manager is swapped and reattached after changeView, so RecyclerView drops
     * its old view holders and binds fresh ones. changeView gets 0 in the linear case and 1 in the
     * grid case.
     */
    override fun onLayoutChange(type: LayoutType) {
        layout = type
        when(type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource( R.drawable.ic_toolbar_change_view_linear )
                context?.let {
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager( it )
                    adapter?.changeView( 0 )
                    binding.rcvFiles.adapter = adapter
                }
                binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
                binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
            }
            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource( R.drawable.ic_toolbar_change_view_grid )
                context?.let {
                    // Three columns, with ZipFragmentSpanSizeLookup deciding how many of them each
                    // item spans.
                    val layoutManager = GridLayoutManager( it, 3 )
                    layoutManager.spanSizeLookup = ZipFragmentSpanSizeLookup()
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = layoutManager
                    adapter?.changeView( 1 )
                    binding.rcvFiles.adapter = adapter
                    binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
                    binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }
            else -> {}
        }
    }
}
