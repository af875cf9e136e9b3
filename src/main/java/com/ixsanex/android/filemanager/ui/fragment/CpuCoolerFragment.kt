/*
 * Runs the CPU cooler scan screen. It requests installed apps from AppViewModel, trims the result
 * to a random cap, and hands the list to cpuCoolerView. The view's progress callback drives a
 * label showing the current index and the total. When the view's animation ends while the fragment
 * is visible and not paused, an interstitial is shown, and its callback navigates to the finish
 * screen with the list size. An error status pops back instead, and onPause and onResume keep the
 * pause flag that gates navigation.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentCpuCoolerBinding
import com.ixsanex.android.filemanager.viewModel.AppViewModel
import com.priberio.mytools.interstitial.AdsFullManager

class CpuCoolerFragment : BaseCacheFragment<FragmentCpuCoolerBinding>() {

    companion object {
        /**
         * Inclusive bounds for the random cap on how many apps are shown.
         */
        const val MIN_APP_COUNT = 32
        const val MAX_APP_COUNT = 54
    }
    private val viewModel: AppViewModel by viewModels()
    /**
     * Set in onPause and cleared in onResume; the animation-end handler reads it so navigation
     * does not start while the screen is in the background.
     */
    private var isPause: Boolean = false
    /**
     * Holds the trimmed list; its size is the count passed to the finish screen.
     */
    internal val listAppInstalled = ArrayList<AppInstalled>()

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCpuCoolerBinding {
        return FragmentCpuCoolerBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        viewModel.getAppInstalled(true)
        // The observer uses the fragment itself, not viewLifecycleOwner, as the lifecycle owner.
        viewModel.listAppLiveData.observe(this) {
            when (it.status) {
                State.DataStatus.SUCCESS -> {
                    it.data?.let { list ->
                        val limitList = getLimitListApp(list)
                        // Clearing first means a repeated SUCCESS replaces the list instead of
                        // appending to it.
                        listAppInstalled.clear()
                        listAppInstalled.addAll(limitList)
                        binding.cpuCoolerView.showListApp(listAppInstalled)
                        // Resets the label to zero of the trimmed count, for example 0 of 40.
                        showProgress(0, limitList.size)
                    }
                }

                State.DataStatus.ERROR -> {
                    // An error status leaves the screen instead of showing an empty scan.
                    findNavController().popBackStack()
                }

                else -> {
                    // ko lam gi
                }
            }
        }
    }

    private fun getLimitListApp(listApp: ArrayList<AppInstalled>): ArrayList<AppInstalled> {
        // Picks a cap from 32 to 54, both ends included.
        val endResult = (MIN_APP_COUNT..MAX_APP_COUNT).random()
        val limitList = ArrayList<AppInstalled>()
        // With 100 apps and a cap of 40, the first 40 are kept. With 20 apps, all 20 are kept, so
        // the list can be shorter than 32.
        if (listApp.size > endResult) {
            limitList.addAll(listApp.subList(0, endResult))
        } else {
            limitList.addAll(listApp)
        }
        return limitList
    }

    override fun initUi() {
        // Shows 0 of 0 until the app list arrives.
        showProgress(0, 0)
    }

    private fun showProgress(index: Int, size: Int) {
        context?.let {
            binding.tvProgress.text = it.getString(R.string.cpu_cooler_progress, index, size)
        }
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.cpuCoolerView.setOnProgress { index, total ->
            showProgress(index, total)
        }
        binding.cpuCoolerView.setOnAnimationEnd {
            // No navigation if the fragment is hidden or paused when the animation finishes.
            if (!isVisible || isPause) {
                return@setOnAnimationEnd
            }
            activity?.let {
                // Navigation runs inside the interstitial callback, so it happens only after that
                // call reports back.
                AdsFullManager.showInterstitial(it) {
                    findNavController().navigate(
                        R.id.cpuCoolerFinishFragment,
                        bundleOf(CpuCoolerFinishFragment.BUNDLE_APP_COUNT to listAppInstalled.size)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }
}
