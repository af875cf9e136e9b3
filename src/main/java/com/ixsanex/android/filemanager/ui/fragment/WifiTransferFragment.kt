/*
 * Shows a screen where the user switches the WebService server on or off and sees the device
 * address to copy while the network is available. The screen renders one of three states: no
 * network, network with the server off, and network with the server on. The doWork method picks
 * the state once. The observeWifi method picks it again each time ConnectivityWatcher reports a
 * change. The shared WebService.isOnline flag decides between the server-on and server-off states.
 * It is read in initUi, doWork and the observer.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.databinding.FragmentWifiTransferBinding
import com.ixsanex.android.filemanager.extention.isOnMobileData
import com.ixsanex.android.filemanager.extention.isOnline
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.services.WebService
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.utils.ConnectivityWatcher
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.gone
import me.pengtao.filetransfer.util.WifiUtils

class WifiTransferFragment : BaseFragment(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreateView, so any view access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWifiTransferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWifiTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initUi() {

        binding.toolbar.tvTitle.text = getString(R.string.wifi_transfer)
        binding.toolbar.imgSelectAll.visibility = View.GONE
        binding.toolbar.imgOpenMenu.visibility = View.GONE
        // Setting isChecked fires onCheckedChanged only if the listener is already attached.
        binding.swOnOff.isChecked = WebService.isOnline
        binding.toolbar.imgChangeView.gone()
        binding.toolbar.imgSortCondition.gone()
        loadBanner()
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)
        binding.tvCopyIp.setOnClickListener(this)
        binding.swOnOff.setOnCheckedChangeListener(this)
    }

    override fun doWork() {

        // A null context compares unequal to true, so a detached fragment falls into the offline
        // branch.
        if (context?.isOnline() == true) {
            binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_on)
            binding.swOnOff.visibility = View.VISIBLE
            binding.btnSetting.visibility = View.GONE
            // With the server running, the address is filled in before tvCopyIp is shown, so the
            // copy button never shows stale text from a previous state.
            if (WebService.isOnline) {
                binding.alertText.text = getString(R.string.guide_copy_ip)
                getAddressIp()
                binding.tvCopyIp.visibility = View.VISIBLE
            } else {
                binding.alertText.text = getString(R.string.guild_turn_on_service)
                binding.tvCopyIp.visibility = View.GONE
            }

        } else {
            binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_off)
            binding.swOnOff.visibility = View.GONE
            binding.btnSetting.visibility = View.VISIBLE
            binding.alertText.text = getString(R.string.guild_turn_on_wifi)
        }
    }

    // --------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------

    override fun onResume() {
        super.onResume()
        // Each resume builds a new ConnectivityWatcher tied to this fragment's lifecycle, so the
        // UI catches up with network changes made in other apps, such as Wi-Fi settings.
        observeWifi()
    }

    // --------------------------------------------------------
    // Lắng nghe sự kiện UI
    // --------------------------------------------------------

    override fun onClick(v: View?) {
        // Matches the clicked view against the bound views by equality, so only these three views
        // react.
        when (v) {
            binding.toolbar.imgBack -> {
                onBackPressed()
            }

            binding.btnSetting -> {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }

            binding.tvCopyIp -> {
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever getAddressIp last wrote into tvCopyIp.
                val clip = ClipData.newPlainText("Label", binding.tvCopyIp.text.toString())
                clipboard.setPrimaryClip(clip)
                context?.let {
                    val noti = getString(me.pengtao.filetransfer.R.string.copy_toast)
                    it.toast(noti)
                }
            }

        }
    }

    override fun onCheckedChanged(view: CompoundButton, state: Boolean) {
        if (state) {
            context?.apply {
                // On mobile data the server is not started and only a toast is shown, even though
                // the switch has already moved to checked.
                if (this.isOnMobileData()) {
                    this@WifiTransferFragment.activity?.toast(this.getString(R.string.notify_turn_off_mobile_data))
                } else {
                    WebService.start(this)
                }
            }
        } else {
            context?.let { WebService.stop(it) }
        }
        // Re-renders after start or stop. Because the observer resets isChecked from
        // WebService.isOnline, a refused start flips the switch back off once connectivity is
        // reported.
        observeWifi()
    }

    private fun observeWifi() {
        context?.let {
            val connectivityWatcher = ConnectivityWatcher(it)
            connectivityWatcher.observe(this as LifecycleOwner) {
                // The observer's Boolean is the connectivity state. These branches mirror doWork,
                // but the offline branch also hides tvCopyIp.
                if (it) {
                    binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_on)
                    binding.btnSetting.visibility = View.GONE
                    // Keeps the switch in line with the server even when the server was started or
                    // stopped elsewhere.
                    binding.swOnOff.isChecked = WebService.isOnline
                    if (WebService.isOnline) {
                        binding.swOnOff.visibility = View.VISIBLE
                        binding.alertText.text = getString(R.string.guide_copy_ip)
                        getAddressIp()
                        binding.tvCopyIp.visibility = View.VISIBLE
                    } else {
                        binding.swOnOff.visibility = View.VISIBLE
                        binding.alertText.text = getString(R.string.guild_turn_on_service)
                        binding.tvCopyIp.visibility = View.GONE
                    }
                } else {
                    binding.imgWifi.setImageResource(R.drawable.ic_wifi_turn_off)
                    binding.btnSetting.visibility = View.VISIBLE
                    binding.swOnOff.visibility = View.GONE
                    binding.alertText.text = getString(R.string.guild_turn_on_wifi)
                    binding.tvCopyIp.visibility = View.GONE
                }
            }
        }
    }

    private fun getAddressIp() {
        val ip = WifiUtils.getDeviceIpAddress()
        val address = String.format(
            getString(me.pengtao.filetransfer.R.string.http_address),
            ip, 12345
        )
        binding.tvCopyIp.text = address
    }

    override fun baseBackPressed() {
        // The callback is enabled from the start and bound to viewLifecycleOwner, so it is removed
        // when the view is destroyed and does not outlive this screen.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    /**
     * Assumes the host activity is MainActivity. The cast throws for any other host.
     */
    private fun onBackPressed() {
        (activity as MainActivity).removeFragment(this)
        // Restores the base navigation view after removing this fragment.
        showInBaseNavigationView()
    }

    fun loadBanner() {
        // Skipped when the fragment has no context.
        context?.loadBanner(
            binding.viewBanner.shimmer,
            binding.viewBanner.fragmentLayout
        )
    }

    companion object {
        /**
         * Takes no arguments, so all state comes from WebService and connectivity at display time.
         */
        fun onSetupView(): WifiTransferFragment {
            return WifiTransferFragment()
        }
    }
}
