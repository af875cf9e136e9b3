package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogLauncherBlockNotifiBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.adapters.MessageNotifiAdapter
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.viewModel.MessageActiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Lists the captured notifications. Block adds the apps of the selected notifications to the
 * blocked apps and posts all their notifications on EventBus, where the notification service
 * cancels them and deletes their rows. The block icon opens the per-app switches.
 */
@AndroidEntryPoint
class LauncherBlockDialogFragment : DialogFragment() {
    private lateinit var binding: DialogLauncherBlockNotifiBinding
    private val viewModel by activityViewModels<MessageActiveViewModel>()
    private val adapter: MessageNotifiAdapter = MessageNotifiAdapter { count ->
        binding.cbSelectAll.isChecked = count > 0 && count == adapter.messages.size
    }

    companion object {
        fun onSetupView(): LauncherBlockDialogFragment {
            return LauncherBlockDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built, or the full-screen theme is not applied.
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLauncherBlockNotifiBinding.inflate(layoutInflater, container, false)
        binding.rcvMessage.adapter = adapter
        initOnClick()
        observeViewModel()
        context?.loadBanner(binding.viewBanner.shimmer, binding.viewBanner.fragmentLayout)
        return binding.root
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.listMessage.collect { messages ->
                    adapter.setData(messages)
                    binding.tvCountMessage.text = getString(R.string.count_notification, messages.size)
                }
            }
        }
    }

    private fun initOnClick() {
        binding.imgBack.setOnClickListener { dismiss() }
        binding.cbSelectAll.setOnClickListener { adapter.selectAll(binding.cbSelectAll.isChecked) }
        binding.imgBlockApp.setOnClickListener {
            val dialog = ListAppBlockDialogFragment.onSetupView()
            dialog.show(parentFragmentManager, dialog.tag)
        }
        binding.btnBlock.setOnClickListener {
            val packages = adapter.selected.map { it.packageName }.toSet()
            if (packages.isEmpty()) {
                context?.toast(getString(R.string.notify_select_notification))
                return@setOnClickListener
            }
            packages.forEach { viewModel.setBlockApp(it, true) }
            EventBus.getDefault().post(adapter.messages.filter { it.packageName in packages })
            adapter.selectAll(false)
        }
    }
}
