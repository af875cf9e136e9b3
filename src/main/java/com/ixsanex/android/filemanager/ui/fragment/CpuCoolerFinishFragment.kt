/*
 * Shows the result screen that follows the CPU cooler scan. It reads the app count passed in its
 * arguments into the hibernating text and loads a banner when attached to a context. It wires two
 * taps. Back pops the navigation stack to the clean destination. The block-notification row checks
 * whether this app is an enabled notification listener: if so it shows the launcher block dialog,
 * otherwise it asks for consent first and, on OK, opens the system listener settings.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.databinding.FragmentCpuCoolerFinishBinding
import com.ixsanex.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.ixsanex.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.showDialog

class CpuCoolerFinishFragment : BaseCacheFragment<FragmentCpuCoolerFinishBinding>() {

    companion object{
        /**
         * Argument key for the app count; CpuCoolerFragment writes it when it navigates here.
         */
        const val BUNDLE_APP_COUNT = "app_count"
    }

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCpuCoolerFinishBinding {
        return FragmentCpuCoolerFinishBinding.inflate(inflater, container, false)
    }

    override fun loadAds() {
        // The banner is skipped when the fragment has no context.
        context?.let {
            Log.d("DebugTag", javaClass.simpleName+"  --- loadAds: ")
            it.loadBanner(
                binding.viewBanner.shimmer,
                binding.viewBanner.fragmentLayout
            )
        }
    }

    override fun initData() {
        // A null arguments bundle falls back to 0, and getInt also returns 0 for an absent key, so
        // the text shows zero apps instead of failing.
        val total = arguments?.getInt(BUNDLE_APP_COUNT)?:0
        binding.tvHibernating.text = context?.getString(R.string.cpu_cool_finish_hibernating,total)
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener {
            // Passing false keeps the clean destination itself and removes only the screens
            // stacked above it.
            findNavController().popBackStack(R.id.clean, false)
        }
        // The handler returns early without an activity; listener access is judged by finding this
        // package name among the enabled listener packages.
        binding.layoutBlockNoti.setOnClickListener {
            (activity ?: return@setOnClickListener).let { activity ->
                if (NotificationManagerCompat.getEnabledListenerPackages(activity).contains(activity.packageName)) {
                    activity.showDialog(LauncherBlockDialogFragment.onSetupView(),parentFragmentManager)
                } else {
                    // Without listener access, a consent dialog comes first, and only an OK answer
                    // leads to the settings page.
                    AcceptNotificationDialog().apply {
                        setCallBack { isOk ->
                            if (isOk) {
                                // Starting the settings intent can throw when no activity handles
                                // it; the exception is printed and the tap has no further effect.
                                try {
                                    val intent =
                                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                    // Qualified so the fragment starts the activity, not the
                                    // dialog that is the receiver of apply.
                                    this@CpuCoolerFinishFragment.startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }.let { dialog ->
                        activity.showDialog(dialog, parentFragmentManager)
                    }
                }

            }
        }
    }
}
