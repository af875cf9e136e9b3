/*
 * Plays the junk-scan animation, then moves on to the junk list. When the animation ends,
 * navigation happens only if the fragment is visible and not paused. In that case an interstitial
 * is shown first, and its callback navigates to listJunkFragment. isPause is set in onPause and
 * cleared in onResume, so that check reflects whether the screen is in the foreground.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.databinding.FragmentScanJunkBinding
import com.priberio.mytools.interstitial.AdsFullManager

class ScanJunkFragment : BaseCacheFragment<FragmentScanJunkBinding>() {
    private var isPause = false

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScanJunkBinding {
        return FragmentScanJunkBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        binding.scanVew.setOnAnimationEnd {
            // An animation end that arrives while the fragment is paused or hidden is ignored
            // here.
            if (isVisible && !isPause) {
               activity?.let { context ->
                   AdsFullManager.showInterstitialNoTime(context) {
                       // Runs in the interstitial's callback, so navigation waits until the ad
                       // flow finishes.
                       findNavController().navigate(R.id.listJunkFragment)
                   }
               }
            }
        }
    }

    override fun initListener() {
        // Keeps whatever listeners the base class sets up.
        super.initListener()
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
    }

}
