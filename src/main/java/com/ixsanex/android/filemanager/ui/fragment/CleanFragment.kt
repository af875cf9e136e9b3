/*
 * Drives the cleaner home screen: it loads banner and native ads, takes the junk scan result from
 * the shared mainViewModel, totals the size of every junk file into the tvJunk label and picks the
 * cleaner view's state from that total. Clicks on its own views and event types posted to
 * mainViewModel.eventClick lead to the same navigation methods. Those methods hide the activity's
 * navigation view before leaving, and onResume shows it again. listJunkType is filled only by a
 * successful scan and decides whether the junk screen can be opened.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.fragment.findNavController
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.JunkType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentCleanBinding
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.custom.ViewType
import com.ixsanex.android.filemanager.ui.dialog.AcceptNotificationDialog
import com.ixsanex.android.filemanager.ui.dialog.LauncherBlockDialogFragment
import com.ixsanex.android.filemanager.utils.showDialog
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.ads.loadNative
import com.priberio.mytools.interstitial.AdsFullManager

class CleanFragment : BaseCacheFragment<FragmentCleanBinding>(), View.OnClickListener {

    /**
     * Starts empty and is replaced only when junkFileLiveData posts SUCCESS with non-null data, so
     * until then gotoJunk shows a toast instead of navigating.
     */
    private var listJunkType: MutableList<JunkType> = arrayListOf()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentCleanBinding {
        return FragmentCleanBinding.inflate(inflater, container, false)
    }

    override fun loadAds() {
        context?.let { context ->
            Log.d(
                "AdsDebug",
                this.javaClass.simpleName + "  --- loadAds: "
            )
            context.loadBanner(binding.viewBanner.shimmer, binding.viewBanner.fragmentLayout)
            context.loadNative(binding.viewNative.shimmer, binding.viewNative.nativeAdView)
        }

        // 1: junk clean, 3: block notifications, 4: file recovery
        mainViewModel.eventClick.observe(this) {
            // Types other than 1, 3 and 4 match no branch and are ignored.
            when (it.type) {
                1 -> {
                    gotoJunk()
                }

                3 -> {
                    goToBlockNotifi()
                }

                4 -> {
                    gotoRecovery()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.cleaner.setOnClickListener(this)
        binding.tvCoolNow.setOnClickListener(this)
        binding.layoutBlockNoti.setOnClickListener(this)
        binding.tvRecoverNow.setOnClickListener(this)
    }

    override fun initData() {
        initObservables()
    }

    private fun initObservables() {
        mainViewModel.junkFileLiveData.observe(
            this
        ) { state ->
            when (state?.status) {
                State.DataStatus.LOADING -> {
                    // While loading, only the label changes; listJunkType and the cleaner view
                    // keep their previous values.
                    binding.tvJunk.text = context?.getString(R.string.scanning)
                }

                State.DataStatus.SUCCESS -> {
                    // A SUCCESS with null data is ignored, leaving the earlier list and view state
                    // in place.
                    state.data?.let { data ->
                        listJunkType = data
                        changeStateButtonClean()
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Adds up the sizes of the files in every junk type, in bytes. For example, files of 4 MB and
     * 8 MB give 12,582,912 bytes, which maps to LessJunk below.
     */
    private fun changeStateButtonClean() {
        var sizeJunk = 0L
        val temp = mutableListOf<FileApp>()
        listJunkType.forEach {
            temp.addAll(it.listFile)
        }

        temp.forEach {
            sizeJunk += it.size
        }

        // The label is updated only when a context is available, but the view type below is set
        // either way.
        doWithContext { context ->
            val string =
                SpannableString(context.getString(R.string.junk_found, convertToSize(sizeJunk)))
            // The span covers characters 0 up to the length of the formatted size, so it colors
            // exactly the size only when junk_found begins with that value.
            string.setSpan(
                ForegroundColorSpan(context.getColor(R.color.blue0682E8)),
                0, convertToSize(sizeJunk).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvJunk.text = string
        }
        // Sizes below 10,485,760 bytes give NoJunk, sizes below 52,428,800 give LessJunk, and
        // anything larger gives ManyJunk. A total of exactly 10,485,760 is therefore LessJunk.
        if (sizeJunk < MB_10) {
            binding.cleaner.viewType = ViewType.NoJunk
            return
        } else if (sizeJunk < MB_50) {
            binding.cleaner.viewType = ViewType.LessJunk
            return
        } else {
            binding.cleaner.viewType = ViewType.ManyJunk
            return
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cleaner -> {
                gotoJunk()
            }

            R.id.tvCoolNow -> {
                gotoCPUCooler()
            }

            R.id.layoutBlockNoti -> {
                goToBlockNotifi()
            }

            R.id.tvRecoverNow -> {
                gotoRecovery()
            }
        }
    }

    /**
     * If this package lacks notification-listener access, it shows AcceptNotificationDialog, whose
     * positive answer opens the system listener settings. If access is present, it shows an
     * interstitial and opens the launcher block dialog from the interstitial's callback.
     */
    fun goToBlockNotifi() {
        activity?.let { context ->
            logEvent(context, "block_notification_view")
            val enabledNotificationListeners =
                NotificationManagerCompat.getEnabledListenerPackages(context)
            if (!enabledNotificationListeners.contains(context.packageName)) {
                val dialog = AcceptNotificationDialog()
                dialog.setCallBack {

                    if (it) {
                        // If the settings screen cannot be started, the exception is printed and
                        // otherwise ignored.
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
                    context,
                    dialog, parentFragmentManager
                )
            } else {
                activity?.let { ac ->
                    AdsFullManager.showInterstitial(context) {
                        showDialog(
                            ac,
                            LauncherBlockDialogFragment.onSetupView(), parentFragmentManager
                        )
                    }
                }
            }
        }
    }


    fun gotoJunk() {
        context?.let {
            logEvent(it, "junk_clean_view")
        }
        // An empty list, whether the scan is still running or returned no junk types, only shows
        // the scanning toast.
        if (listJunkType.isNotEmpty()) {
            hideNavigationView()
            findNavController().navigate(R.id.scanJunkFragment)
        } else {
            context?.let {
                toast(it, getString(R.string.scanning))
            }
        }
    }

    fun gotoCPUCooler() {
        activity?.let {
            // Hiding the navigation view and navigating both happen inside the interstitial
            // callback, so neither runs until that callback does.
            AdsFullManager.showInterstitial(it) {
                hideNavigationView()
                findNavController().navigate(R.id.cpuCoolerFragment)
            }
        }
    }

    fun gotoRecovery() {
        context?.let {
            logEvent(it, "file_recovery_view")
        }
        // No interstitial is shown before opening recovery.
        hideNavigationView()
        findNavController().navigate(R.id.scanRecoveryFileFragment)
    }

    override fun onResume() {
        super.onResume()
        // Restores the navigation view that each goto method hid before navigating away.
        showNavigationView()
    }

    /**
     * With no attached activity the call is skipped; a host that is not a MainActivity throws
     * ClassCastException.
     */
    private fun hideNavigationView() {
        (activity as MainActivity?)?.hideNavigationView()
    }

    private fun showNavigationView() {
        (activity as MainActivity?)?.showNavigationView()
    }

    companion object {
        const val MB_10 = 1024 * 1024 * 10
        const val MB_50 = 1024 * 1024 * 50
    }
}
