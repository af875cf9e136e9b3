/*
 * Shows the result after a junk clean: initData formats the cleaned byte count passed in the
 * arguments, a banner ad loads, and three buttons lead back to the clean screen, on to the CPU
 * cooler or into notification blocking. While the clean destination is on the back stack, both
 * navigation buttons pop up to it. As a result, this screen does not remain underneath the next
 * one.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.databinding.FragmentCleanJunkFinishBinding
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.ixsanex.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.ixsanex.android.filemanager.utils.showDialog
import com.ixsanex.android.filemanager.utils.ads.loadBanner

class CleanJunkFinishFragment : BaseCacheFragment<FragmentCleanJunkFinishBinding>(),
    View.OnClickListener {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCleanJunkFinishBinding {
        return FragmentCleanJunkFinishBinding.inflate(inflater, container, false)
    }

    override fun loadAds() {
        context?.let { context ->
            Log.d(
                "AdsDebug",
                this.javaClass.simpleName + "  --- loadAds: "
            )
            context.loadBanner(binding.viewBanner.shimmer, binding.viewBanner.fragmentLayout)
        }
    }

    override fun initData() {
        // A missing bundle or key yields 0, so the label shows the formatted size of zero bytes.
        val junkSize = arguments?.getLong("bundle_junk_size") ?: 0L
        // Without a context the label's text is set to null and shows nothing.
        binding.tvCleaned.text = context?.getString(R.string.cleaned_junk, convertToSize(junkSize))
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener(this)
        binding.tvCoolNow.setOnClickListener(this)
        binding.tvBlockNow.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                // Pops every destination above clean but keeps clean itself, returning to the
                // cleaner home screen.
                findNavController().popBackStack(
                    R.id.clean,
                    false
                )
            }

            R.id.tvCoolNow -> {
                // Because of setPopUpTo(clean, false), this screen and anything else above clean
                // is removed before the cooler is pushed, so going back from the cooler lands on
                // clean. Unlike CleanFragment, no interstitial is shown first.
                findNavController().navigate(
                    R.id.cpuCoolerFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.clean, false).build()
                )
            }

            R.id.tvBlockNow -> {
                activity?.let {
                    val enabledNotificationListeners =
                        NotificationManagerCompat.getEnabledListenerPackages(it)
                    // The access check matches CleanFragment.goToBlockNotifi. When access is
                    // already granted, though, the launcher block dialog opens directly, with no
                    // interstitial and no logged event.
                    if (!enabledNotificationListeners.contains(it.packageName)) {
                        val dialog = AcceptNotificationDialog()
                        dialog.setCallBack { granted ->

                            if (granted) {
                                // Failures to open the settings screen are printed and ignored, so
                                // the dialog callback does not throw.
                                try {
                                    val intent =
                                        Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        showDialog(
                            it,
                            dialog, parentFragmentManager
                        )
                    } else {
                        activity?.let { activity ->
                            showDialog(
                                activity,
                                LauncherBlockDialogFragment.onSetupView(),
                                parentFragmentManager
                            )
                        }
                    }
                }

            }

        }
    }
}
