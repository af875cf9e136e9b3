/*
 * Builds a tabbed category screen from the PagerType stored in the fragment's arguments. getTabs
 * turns that type into tab titles and fragment factories, and initUi feeds them to a
 * FragmentStateAdapter and a TabLayoutMediator. The toolbar buttons send layout, select-all and
 * sort requests to mainViewModel. Each tab screen gets onVisible so it can hide this screen's
 * toolbar and tabs while it selects. Back, from the toolbar or the system, restores the blue
 * status bar and removes this fragment through MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.databinding.FragmentPagerBinding
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible

/**
 * The category screen of the home tiles: one toolbar over the tabs of the category's lists
 * (images and albums; songs and albums; videos; installed apps and APK files). Sort, layout and
 * select-all go to the shared mainViewModel, which the tab screens observe.
 */
class PagerFragment : BaseFragment(), View.OnClickListener {

    companion object {
        private const val PAGER_TYPE = "pagerType"
        /**
         * Stores the type in the arguments bundle rather than in a field, so a fragment the system
         * recreates still reads the same type through pagerType.
         */
        fun onSetupView(type: PagerType): PagerFragment =
            PagerFragment().apply { arguments = bundleOf(PAGER_TYPE to type) }
    }

    private lateinit var binding: FragmentPagerBinding
    /**
     * Read again on every access. A missing bundle, a missing key or a value of another type falls
     * back to IMAGE, so the screen always has a type.
     */
    private val pagerType: PagerType
        get() = arguments?.getSerializable(PAGER_TYPE) as? PagerType ?: PagerType.IMAGE
    /**
     * Holds the last condition accepted in the sort dialog and starts empty. Each new SortedDialog
     * receives it. It is a plain field and is not saved in the arguments.
     */
    private var conditionDK = ""

    /**
     * While a tab shows its action mode the toolbar and tabs are hidden and swiping is off, so
     * the selection stays on one list.
     */
    private val onVisible: (Boolean) -> Unit = { isVisible ->
        if (isVisible) {
            binding.toolbar.ctlToolbar.gone()
            binding.tabLayout.gone()
        } else {
            binding.toolbar.ctlToolbar.visible()
            // The tab strip comes back only with two or more tabs, matching initUi, which hides it
            // for the single VIDEO tab.
            if (getTabs().size > 1) binding.tabLayout.visible()
        }
        binding.viewPager.isUserInputEnabled = !isVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPagerBinding.inflate(inflater, container, false)
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Sets a light status bar while this screen is up; onBackPressed turns it back to blue
            // on the way out.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        return binding.root
    }

    /**
     * Tab titles and the screen each tab shows, in tab order.
     */
    private fun getTabs(): List<Pair<Int, () -> Fragment>> = when (pagerType) {
        // Each entry holds a factory lambda, so a fresh fragment is built whenever the adapter
        // asks for that position rather than once up front.
        PagerType.MUSIC -> listOf(
            R.string.song to { AudioFragment.onSetupView(onVisible) {} },
            R.string.album to { FolderAudioFragment.onSetupView(onVisible) {} }
        )
        PagerType.VIDEO -> listOf(
            R.string.video to { VideoFragment.onSetupView(onVisible) {} }
        )
        // Both tabs use the same screen class. The third argument is true for the tab titled app
        // and false for the tab titled apk.
        PagerType.APK -> listOf(
            R.string.app to { ApkFragment.onSetupView(onVisible, {}, true) },
            R.string.apk to { ApkFragment.onSetupView(onVisible, {}, false) }
        )
        else -> listOf(
            R.string.image to { ListImageFragment.onSetupView(onVisible) {} },
            R.string.album to { FolderImageFragment() }
        )
    }

    override fun initUi() {
        // Evaluated once here, so the adapter and the mediator below both index into this same
        // list and titles stay in step with pages.
        val tabs = getTabs()
        binding.toolbar.tvTitle.text = getString(
            when (pagerType) {
                PagerType.MUSIC -> R.string.music
                PagerType.VIDEO -> R.string.video
                PagerType.APK -> R.string.app
                else -> R.string.image
            }
        )
        binding.toolbar.tvCreateFolder.gone()
        binding.toolbar.imgOpenMenu.gone()
        // Built with this fragment, so the tab fragments belong to its child fragment manager and
        // follow its lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int): Fragment = tabs[position].second()
        }
        // attach needs the ViewPager2 to have an adapter already, so this must come after the
        // adapter is set above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabs[position].first)
        }.attach()
        // VIDEO has one tab, so its strip is hidden; MUSIC, APK and the image types keep two.
        if (tabs.size < 2) binding.tabLayout.gone()
    }

    override fun initListener() {
        binding.toolbar.apply {
            imgBack.setOnClickListener(this@PagerFragment)
            imgChangeView.setOnClickListener(this@PagerFragment)
            imgSelectAll.setOnClickListener(this@PagerFragment)
            imgSortCondition.setOnClickListener(this@PagerFragment)
        }
    }

    override fun onClick(view: View?) {
        // Matched by view identity, so only the four toolbar views registered in initListener
        // reach a branch here.
        when (view) {
            binding.toolbar.imgBack -> onBackPressed()
            binding.toolbar.imgChangeView -> mainViewModel.changeLayoutType()
            binding.toolbar.imgSelectAll -> mainViewModel.multiSelect(MultiSelect.SelectAll)
            binding.toolbar.imgSortCondition -> {
                val dialog = SortedDialog(pagerType, ::sortedByCallback, conditionDK)
                // Not cancelable, so back and taps outside the dialog do not close it.
                dialog.isCancelable = false
                dialog.show(parentFragmentManager, "DIALOG_SORT_BY")
            }
        }
    }

    /** Opens the screen that [directions] leads to over this one, with [args] as its arguments. */
    fun navigate(directions: NavDirections, args: Bundle) {
        // Only the folder-list action is handled. Any other action id returns without adding a
        // screen.
        val fragment = when (directions.actionId) {
            R.id.actionPagerFragmentToListFileFromFolderFragment -> ListFileFromFolderFragment()
            else -> return
        }
        // The arguments are set before the fragment is added, so they are already in place at its
        // first lifecycle call.
        fragment.arguments = args
        (activity as MainActivity).addFragment(fragment)
    }

    private fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        // A declined sort leaves both the stored condition and the view model's order unchanged.
        if (isAgreeSorted) {
            conditionDK = condition
            mainViewModel.sortedBy(condition)
        }
    }

    override fun onLayoutChange(type: LayoutType) {
        // A GRID type shows the grid icon; every other type shows the linear one.
        binding.toolbar.imgChangeView.setImageResource(
            if (type == LayoutType.GRID) R.drawable.ic_toolbar_change_view_grid
            else R.drawable.ic_toolbar_change_view_linear
        )
    }

    override fun baseBackPressed() {
        // The callback is tied to viewLifecycleOwner, so it is removed together with this view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Restores the blue status bar that onCreateView replaced with gray.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@PagerFragment)
            showInBaseNavigationView()
        }
    }
}
