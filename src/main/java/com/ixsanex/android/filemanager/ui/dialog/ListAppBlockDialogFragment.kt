/*
 * Shows the installed apps with a block switch each and keeps every switch in step with the
 * blocked list. onCreate starts loading the installed apps in AppViewModel, and onCreateView feeds
 * the result into the adapter. While the view is started, it also pushes the blocked package names
 * from MessageActiveViewModel.listAppBlock into the adapter. Toggling a switch calls setBlockApp
 * with the app's package name. Both view models are activity-scoped, so this state is shared with
 * the activity's other screens.
 */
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
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.DialogListAppBlockBinding
import com.ixsanex.android.filemanager.ui.adapters.AppBlockAdapter
import com.ixsanex.android.filemanager.viewModel.AppViewModel
import com.ixsanex.android.filemanager.viewModel.MessageActiveViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The installed apps with a block switch each; a switch adds or removes the app from the blocked
 * apps.
 */
@AndroidEntryPoint
class ListAppBlockDialogFragment : DialogFragment() {
    private lateinit var binding: DialogListAppBlockBinding
    private val viewModel by activityViewModels<MessageActiveViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()
    /**
     * The lambda reads viewModel only when a switch is toggled, which happens after the fragment
     * is attached, so building the adapter at construction time is fine.
     */
    private val adapter = AppBlockAdapter { app, isBlock -> viewModel.setBlockApp(app.packageName, isBlock) }

    companion object {
        fun onSetupView(): ListAppBlockDialogFragment {
            return ListAppBlockDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullViewDialog)
        // Loading starts before the view exists; the result arrives later through listAppLiveData,
        // which onCreateView observes.
        appViewModel.getAppInstalled(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogListAppBlockBinding.inflate(layoutInflater, container, false)
        binding.rcvApp.adapter = adapter
        binding.imgBack.setOnClickListener { dismiss() }
        // LOADING or ERROR results, and a SUCCESS with null data, leave the current rows as they
        // are.
        appViewModel.listAppLiveData.observe(viewLifecycleOwner) {
            if (it.status == State.DataStatus.SUCCESS) {
                it.data?.let { apps -> adapter.setData(apps) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted from the latest list each
            // time it starts again, so the switches refresh on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.listAppBlock.collect { blocked ->
                    adapter.setBlocked(blocked.map { it.packageName }.toSet())
                }
            }
        }
        return binding.root
    }
}
