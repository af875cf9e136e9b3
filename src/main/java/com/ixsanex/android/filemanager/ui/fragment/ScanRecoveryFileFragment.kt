/*
 * Shows recoverable-file groups in a two-column grid. doWork first subscribes to
 * FileRecoveryViewModel's listRecoveryLiveData and then calls getListRecovery. Each state it
 * receives updates the progress bar, the adapter and the empty notice. Tapping a tile navigates to
 * recoveryHistoryFragment with that group in the arguments; back pops the navigation stack.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentScanRecoveryFileBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.adapters.RecoveryAdapter
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.FileRecoveryViewModel

/**
 * The file-recovery scan of the Clean tab: one tile per group of recoverable files (images,
 * videos, audio, documents, archives); a tile opens that group's history by date.
 */
class ScanRecoveryFileFragment : BaseCacheFragment<FragmentScanRecoveryFileBinding>() {

    /**
     * Scoped to this fragment by viewModels, so each new instance of the screen gets its own view
     * model.
     */
    private val viewModel: FileRecoveryViewModel by viewModels()
    private val adapter = RecoveryAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentScanRecoveryFileBinding {
        return FragmentScanRecoveryFileBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        // Uses two tiles per row.
        binding.recycler.layoutManager = GridLayoutManager(context, 2)
        binding.recycler.adapter = adapter
        // Stays hidden until a SUCCESS state arrives with an empty list.
        binding.tvNotify.gone()
        adapter.onItemClick = { recovery ->
            // RecoveryHistoryFragment reads its group under this key.
            findNavController().navigate(
                R.id.recoveryHistoryFragment,
                bundleOf("FILE_RECOVERY" to recovery)
            )
        }
    }

    override fun doWork() {
        viewModel.listRecoveryLiveData.observe(this) { state ->
            when (state?.status) {
                State.DataStatus.LOADING -> binding.progressBar.visible()
                // A null data list counts as empty. In that case the grid is cleared and the
                // notice is shown.
                State.DataStatus.SUCCESS -> {
                    binding.progressBar.gone()
                    val list = state.data ?: arrayListOf()
                    adapter.setData(list)
                    binding.tvNotify.isVisible = list.isEmpty()
                }
                State.DataStatus.ERROR -> {
                    binding.progressBar.gone()
                    // The grid keeps whatever it showed before. A toast appears only when the
                    // state carries a message.
                    state.message?.let { context?.toast(it) }
                }
                else -> {}
            }
        }
        viewModel.getListRecovery()
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
