/*
 * Runs a single junk-clean pass. initUi shows the in-progress look at 0 %, initData reads the size
 * to report, and doWork reads the file list, starts observing the result and only then starts the
 * deletion. A success shows the cleaned size, then navigates from inside the interstitial
 * callback; an error shows a toast and returns to the previous screen.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentCleaningBinding
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible
import com.priberio.mytools.interstitial.AdsFullManager

/**
 * Deletes the junk files chosen on the junk list (ListJunkFragment's bundle), then opens the
 * junk-finish screen with the size cleaned.
 */
class CleaningFragment : BaseCacheFragment<FragmentCleaningBinding>() {

    /**
     * Used only for the text shown and the bundle passed on; it stays 0 when the argument is
     * absent.
     */
    private var junkSize = 0L

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentCleaningBinding {
        return FragmentCleaningBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        binding.layoutCleanSuccess.gone()
        binding.imgCleaning.visible()
        binding.tvCleanPercent.text = "0 %"
    }

    override fun initData() {
        junkSize = arguments?.getLong(ListJunkFragment.BUNDLE_JUNK_SIZE) ?: 0L
    }

    override fun doWork() {
        // Only FileApp entries of the bundled list are kept. A missing or non-list value leaves
        // listFile empty, and deleteJunkFile is still called with it.
        val listFile = arrayListOf<FileApp>()
        (arguments?.getSerializable(ListJunkFragment.BUNDLE_JUNK_TYPE) as? List<*>)
            ?.filterIsInstanceTo(listFile)
        // A result posted before this screen opened belongs to an earlier clean and is skipped.
        val previous = mainViewModel.deleteJunkFileLiveData.value
        // The observer is registered before deleteJunkFile, so the result of this call is not
        // missed.
        mainViewModel.deleteJunkFileLiveData.observe(this) { state ->
            if (state === previous) return@observe
            when (state?.status) {
                State.DataStatus.SUCCESS -> showCleaned()
                State.DataStatus.ERROR -> {
                    context?.let { it.toast(it.getString(R.string.message_fail)) }
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }
        mainViewModel.deleteJunkFile(listFile)
    }

    private fun showCleaned() {
        binding.tvCleanPercent.text = "100 %"
        binding.imgCleaning.gone()
        binding.layoutCleanSuccess.visible()
        binding.tvCleanSuccess.text = getString(R.string.cleaned_junk, junkSize.convertToSize())
        activity?.let {
            // Navigation happens only inside the callback passed to showInterstitial.
            AdsFullManager.showInterstitial(it) {
                // The cleaning screen leaves the back stack, so back from the finish screen does
                // not clean again.
                findNavController().navigate(
                    R.id.cleanJunkFinishFragment,
                    bundleOf(ListJunkFragment.BUNDLE_JUNK_SIZE to junkSize),
                    NavOptions.Builder().setPopUpTo(R.id.cleaningFragment, true).build()
                )
            }
        }
    }
}
