/*
 * Shows the user's favorite files in a list or grid and keeps that view in step with the shared
 * mainViewModel. Favorites are requested from the view model, and three observed LiveData streams
 * drive the screen: loaded data refills fileList, sort conditions reorder fileList in place, and
 * multi-select events switch the adapter's selection mode. The adapter is handed fileList itself,
 * so the data, sort and selection paths all share one list, and listPositionSelect is reset
 * whenever positions could have moved. Toolbar clicks and the popup menu do not change the layout
 * or order directly; they ask the view model, whose updates come back through the observers or
 * onLayoutChange.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentFavoriteBinding
import com.ixsanex.android.filemanager.databinding.LayoutMenuSelectedAndroidBinding
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DetailFolderAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.visible
import timber.log.Timber

class FavoriteFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentFavoriteBinding
    /**
     * Created only in initExplorerRecycler and only when an activity is attached, so every use
     * goes through a safe call and does nothing while it is null.
     */
    var explorerAdapter: DetailFolderAdapter? = null
    private val myTag = "FavoriteScreen"
    /**
     * Backing list passed to the adapter by setData; loads and sorts change this same instance in
     * place and then hand it to the adapter again.
     */
    val fileList: ArrayList<FileApp> = ArrayList()
    /**
     * Holds the positions the user has toggled; it is cleared on new data, on every sort and when
     * action mode ends, because stored positions would no longer match the reordered list.
     */
    val listPositionSelect: MutableList<Int> = ArrayList()
    /**
     * Last non-empty sort condition, given to SortedDialog as the current choice.
     */
    private var conditionDK = ""
    /**
     * Current layout, read by showPopupMenu to highlight the matching option; onLayoutChange
     * updates it.
     */
    private var layout: LayoutType = LayoutType.LINEAR

    companion object {
        fun onSetupView(): FavoriteFragment {
            return FavoriteFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Asks the view model for favorites with false as its argument; the result arrives later
     * through favoriteFileLiveData, so nothing here touches the list.
     */
    override fun initData() {
        mainViewModel.getFavoriteFile(false)

        binding.toolbar.tvTitle.text = getString(R.string.favorites)
        binding.toolbar.tvCreateFolder.visibility = GONE
        binding.toolbar.imgSelectAll.gone()
    }

    override fun initUi() {
        initExplorerRecycler()
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgChangeView.setOnClickListener(this)
        binding.toolbar.imgSelectAll.setOnClickListener(this)
        binding.toolbar.tvSortBy.setOnClickListener(this)
        binding.toolbar.ctlView.setOnClickListener(this)
        binding.toolbar.fmDisplay.setOnClickListener(this)
        binding.toolbar.tvList.setOnClickListener(this)
        binding.toolbar.tvGrid.setOnClickListener(this)
        binding.toolbar.imgSortCondition.setOnClickListener(this)

        binding.toolbar.imgOpenMenu.setOnClickListener {
            showPopupMenu(it)
        }
    }

    override fun doWork() {
        initFileState()
        initObserve()
    }

    private fun initFileState() {
        context?.let { }
    }

    /**
     * Each stream is bound to a method reference on this fragment, so every emission runs the
     * matching handler below.
     */
    private fun initObserve() {
        with(mainViewModel) {
            this@FavoriteFragment.observe(favoriteFileLiveData, ::getData)
            this@FavoriteFragment.observe(sortedByLiveData, ::sortedByForCondition)
            this@FavoriteFragment.observe(multiLiveData, ::handleEventFromMain)
        }
    }

    /**
     * LOADING shows the progress bar, and ERROR only hides it. SUCCESS with null data also only
     * hides it and keeps the old list on screen. A null state falls to the else branch and changes
     * nothing.
     */
    fun getData(stateData: State<List<FileApp>>?) {
        when (stateData?.status) {
            State.DataStatus.LOADING -> {
                binding.progressBar.visibility = VISIBLE
            }

            State.DataStatus.SUCCESS -> {
                binding.progressBar.visibility = GONE

                stateData.data?.let { data ->
                    fileList.clear()
                    fileList.addAll(data)
                    // Earlier positions belonged to the previous contents, so they are dropped.
                    listPositionSelect.clear()
                    explorerAdapter?.setData(fileList)
                    // An empty result shows the not-found image, and any non-empty result hides it
                    // again.
                    binding.imgFileNotFound.visibility = if (data.isEmpty()) VISIBLE else GONE
                }
            }

            State.DataStatus.ERROR -> {
                binding.progressBar.visibility = GONE
            }

            else -> {}
        }
    }

    private fun initExplorerRecycler() {
        // If no activity is attached, the adapter is never created and the list stays blank.
        // Ending action mode brings the toolbar back and clears the selection both here and in the
        // view model. Select-all sends either the whole fileList or an empty list.
        activity?.let { activity ->
            explorerAdapter = DetailFolderAdapter(
                activity,
                onaActionModeShow = {
                    binding.toolbar.ctlToolbar.gone()
                },
                onActionModeDestroy = {
                    binding.toolbar.ctlToolbar.visible()
                    listPositionSelect.clear()
                    mainViewModel.clearFileState()
                    mainViewModel.clearData()
                },
                onSelectAll = { isSelectAll, _ ->
                    if (isSelectAll) mainViewModel.multiSelectFile(fileList) else mainViewModel.multiSelectFile(ArrayList())
                }
            )
            // onItemClick is a property initialised when the fragment is constructed, so it
            // already exists when the adapter is built here.
            with(explorerAdapter) {
                this?.setOnClickEvent(onItemClick)
            }
            // Starts with a linear manager, which matches the LINEAR default of the layout field.
            binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(activity)
            binding.rcvFiles.adapter = explorerAdapter
        }
    }

    val onItemClick: BaseFragment.OnClickEvent = object : BaseFragment.OnClickEvent {
        override fun onItemTypeAdapter(adapter: FilesAdapter) {
        }

        override fun onClickItem(file: FileApp, position: Int) {
            // The cast assumes the host is MainActivity; any other host would throw a
            // ClassCastException.
            activity?.let { ac ->
                (ac as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        // The view model is told first, and then the position is toggled locally. For example,
        // selecting position 2 twice goes from [2] back to [].
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)

            if (listPositionSelect.contains(position)) {
                listPositionSelect.remove(position)
            } else listPositionSelect.add(position)

            // The menu type is set before MainActivity receives a FavoriteMenuItemAction bound to
            // this fragment and to the last tapped position.
            SingletonMenu.getInstance().setType(0)
            activity?.let { activity ->
                (activity as MainActivity).setCb(FavoriteMenuItemAction(this@FavoriteFragment, activity, position))
            }
        }
    }

    /**
     * A null condition is ignored. Otherwise the selection is always cleared first, even for an
     * empty or unknown condition. Each branch sorts fileList in place. For example, sizes [30, 10,
     * 20] with BIG_TO_SMALL become [30, 20, 10].
     */
    fun sortedByForCondition(condition: String?) {
        condition?.let { dk ->
            listPositionSelect.clear()

            when (condition) {
                "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                    // Only the two extension-based sorts are wrapped; an exception there shows a
                    // toast and leaves the list in its earlier order.
                    try {
                        Timber.tag(myTag).d("sort by : $dk")

                        // The size check skips sorting when the list is empty or has one item,
                        // since the order cannot change.
                        if (fileList.size > 1) {
                            fileList.sortBy { it.extension }
                        }
                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                    try {
                        Timber.tag(myTag).d("sort by : $dk")

                        if (fileList.size > 1) {
                            fileList.sortByDescending { it.extension }
                        }

                    } catch (e: Exception) {
                        context?.toast(getString(R.string.notify_cannot_sort_apk))
                    }
                }

                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                    if (fileList.size > 1) {
                        fileList.sortByDescending { it.dateModified }
                    }
                }

                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                    if (fileList.size > 1) {
                        fileList.sortBy { it.dateModified }
                    }
                }

                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" -> {
                    if (fileList.size > 1) {
                        fileList.sortByDescending { it.size }
                    }
                }

                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                    if (fileList.size > 1) {
                        fileList.sortBy { it.size }
                    }
                }

                "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                    if (fileList.size > 1) {
                        fileList.sortBy { it.name }
                    }
                }

                "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                    if (fileList.size > 1) {
                        fileList.sortByDescending { it.name }
                    }
                }
            }

            // An unknown but non-empty string still gets stored and refreshes the adapter with the
            // unchanged order. An empty string does neither.
            if (dk.isNotEmpty()) {
                conditionDK = dk
                explorerAdapter?.setData(fileList)
            }
        }
    }

    /**
     * SelectAll puts the adapter into selection mode and gives the view model the whole list.
     * ClearAll reverses that. Nothing only undoes an active select-all in the adapter and leaves
     * the view model alone.
     */
    fun handleEventFromMain(multiSelect: MultiSelect?) {
        multiSelect?.let { ms ->
            when (ms) {
                is MultiSelect.SelectAll -> {
                    explorerAdapter?.multiSelect(true)
                    mainViewModel.multiSelectFile(fileList)
                }

                is MultiSelect.ClearAll -> {
                    explorerAdapter?.multiSelect(false)
                    mainViewModel.clearData()
                }

                is MultiSelect.Nothing -> {
                    Timber.tag(myTag).d("MultiSelect.Nothing")
                    if (explorerAdapter?.isSelectAll == true) {
                        explorerAdapter?.multiSelect(false)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * In both branches the adapter is detached before the layout manager is swapped and then
     * reattached, so every item is rebound in the new mode. changeView gets 0 for linear and 1 for
     * grid.
     */
    override fun onLayoutChange(type: LayoutType) {
        when (type) {
            LayoutType.LINEAR -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_linear)
                context?.let { context ->
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = WrapContentLinearLayoutManager(context)
                    explorerAdapter?.changeView(0)
                    binding.rcvFiles.adapter = explorerAdapter
                }

                binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
                binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
                // In the LINEAR branch the layout field is updated even without a context; in the
                // GRID branch it is set only inside the context block.
                layout = LayoutType.LINEAR
            }

            LayoutType.GRID -> {
                binding.toolbar.imgChangeView.setImageResource(R.drawable.ic_toolbar_change_view_grid)
                context?.let { context ->

                    val spanCount = 3
                    val layoutManager = GridLayoutManager(context, spanCount)
                    layout = LayoutType.GRID
                    // Every item takes one of the three spans, so each grid row holds three files.
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                    binding.rcvFiles.adapter = null
                    binding.rcvFiles.layoutManager = layoutManager
                    explorerAdapter?.changeView(1)
                    binding.rcvFiles.adapter = explorerAdapter
                    binding.toolbar.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
                    binding.toolbar.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
                }
            }

            else -> {}
        }
    }

    /**
     * Runs only when the dialog reports agreement. The condition goes through the view model and
     * comes back through sortedByLiveData into sortedByForCondition.
     */
    fun sortedByCallback(
        isAgreeSorted: Boolean, condition: String
    ) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
            binding.toolbar.layoutMenu.visibility = GONE
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view is
     * destroyed.
     */
    override fun baseBackPressed() {
        activity?.let { ac ->
            ac.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * The status bar flags and blue colour are set on the activity window before the fragment is
     * removed.
     */
    private fun onBackPressed() {
        activity?.let { ac ->
            with(ac) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
                (ac as MainActivity).removeFragment(this@FavoriteFragment)
            }
        }
    }

    /**
     * Views are matched by identity against the toolbar binding, so only views registered with
     * this listener in initListener can reach a branch.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }

            binding.toolbar.imgChangeView -> {
                // Only asks the view model; the new layout is applied when onLayoutChange runs.
                mainViewModel.changeLayoutType()
            }

            binding.toolbar.imgOpenMenu -> {
                with(binding.toolbar.layoutMenu) {
                    visibility = if (visibility == GONE) VISIBLE else GONE
                }
            }

            binding.toolbar.imgSelectAll -> {
                mainViewModel.multiSelect(MultiSelect.SelectAll)
                binding.toolbar.layoutMenu.visibility = GONE
            }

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

            binding.toolbar.imgSortCondition -> {
                // The dialog is opened as non-cancelable, with the stored condition so it can show
                // the current choice.
                val dialog = SortedDialog(PagerType.DOWNLOAD, ::sortedByCallback, conditionDK)
                dialog.isCancelable = false
                dialog.show(parentFragmentManager, "DIALOG_SORT_BY")
            }
        }
    }

    /**
     * A fresh popup binding is inflated on every call. The true argument makes the window
     * focusable, so a tap outside dismisses it.
     */
    private fun showPopupMenu(v: View) {
        val inflater =
            v.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bd = LayoutMenuSelectedAndroidBinding.inflate(inflater)
        val popupWindow = PopupWindow(
            bd.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )

        popupWindow.showAsDropDown(v)

        // Any layout other than LINEAR highlights the grid option.
        if (layout == LayoutType.LINEAR) {
            bd.tvList.setBackgroundColor(resources.getColor(R.color.blue, null))
            bd.tvGrid.setBackgroundColor(resources.getColor(R.color.white, null))
        } else {
            bd.tvGrid.setBackgroundColor(resources.getColor(R.color.blue, null))
            bd.tvList.setBackgroundColor(resources.getColor(R.color.white, null))
        }

        // The fragment is kept in a local so the listener lambdas below can reach its callback and
        // view model.
        val instance = this

        bd.tvSortBy.setOnClickListener {
            popupWindow.dismiss()

            // Like the toolbar sort icon, this opens a SortedDialog, but the popup is closed
            // first.
            val dialog = SortedDialog(PagerType.DOWNLOAD, instance::sortedByCallback, conditionDK)
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "DIALOG_SORT_BY")
        }

        // Creating a folder is hidden on this screen, in the popup as well as in the toolbar.
        bd.tvCreateFolder.gone()

        bd.ctlView.setOnClickListener {
            bd.ctlSwitch.visible()
            bd.ctlView.gone()
        }

        bd.fmDisplay.setOnClickListener {
            bd.ctlSwitch.gone()
            bd.ctlView.visible()
        }

        bd.tvList.setOnClickListener {
            instance.mainViewModel.changeLayoutLinear()
            bd.layoutMenu.gone()
        }

        bd.tvGrid.setOnClickListener {
            instance.mainViewModel.changeLayoutGrid()
            bd.layoutMenu.gone()
        }

        // Any touch on the popup content closes it
        bd.root.setOnTouchListener { _, _ ->
            popupWindow.dismiss()
            true
        }
    }

    /**
     * The base navigation view is shown again only while an activity is still attached.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.let {
            showInBaseNavigationView()
        }
    }
}
