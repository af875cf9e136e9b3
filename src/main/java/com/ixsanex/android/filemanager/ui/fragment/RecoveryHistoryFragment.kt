/*
 * Shows the recovery history of one Recovery item, passed in the arguments under "FILE_RECOVERY",
 * as a four-column grid. onViewCreated reads that argument, asks the view model to load its
 * history, then sets up the back button, the observer and the grid. The loading state from the
 * view model drives the activity's loading dialog: LOADING shows it, and every other state
 * dismisses it. SUCCESS hands the list to the adapter with FilterType.ALL, and ERROR shows the
 * message as a toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.data.model.entity.FilterType
import com.ixsanex.android.filemanager.data.model.entity.Recovery
import com.ixsanex.android.filemanager.data.model.liveData.State.DataStatus
import com.ixsanex.android.filemanager.databinding.FragmentRecoveryHistoryBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.RecoveryDetailsAdapter
import com.ixsanex.android.filemanager.viewModel.DetailsRecoveryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoveryHistoryFragment : BaseCacheFragment<FragmentRecoveryHistoryBinding>() {
    private val viewModel: DetailsRecoveryViewModel by viewModels()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecoveryHistoryBinding {
        return FragmentRecoveryHistoryBinding.inflate(inflater, container, false)
    }

    /**
     * Created once with the fragment. The span lookup in initUi reads this same instance's
     * listItemByDate, so replacing the adapter would require rebuilding the layout manager as
     * well.
     */
    private var adapter: RecoveryDetailsAdapter = RecoveryDetailsAdapter(false)

    private var recoveryItem: Recovery? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before getHistory, which reads recoveryItem. If the argument is missing, no
        // load is requested and the grid stays empty.
        getDataBundle()
        getHistory()
        initListener()
        initObservers()
        initUi()
    }

    private fun getDataBundle() {
        // Null when there are no arguments or the key is absent.
        recoveryItem = arguments?.getParcelable<Recovery>("FILE_RECOVERY")
    }

    private fun getHistory() {
        recoveryItem?.let {
            viewModel.getRecoverHistory(it)
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.recoverHistoryLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                DataStatus.ERROR -> {
                    (activity as? MainActivity)?.dialog?.dismiss()
                    // A null message only dismisses the dialog, with no toast.
                    it.message?.let { it1 -> context?.toast(it1) }
                }

                DataStatus.SUCCESS -> {
                    (activity as? MainActivity)?.dialog?.dismiss()

                    // Null data keeps whatever the adapter already shows.
                    it.data?.let {
                        adapter.setData(it, FilterType.ALL)
                    }

                }

                DataStatus.LOADING -> {
                    (activity as? MainActivity)?.dialogLoading()
                }

                else -> (activity as? MainActivity)?.dialog?.dismiss()
            }
        }
    }

    override fun initUi() {

        val manager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Date headers (String items) take the full row
                override fun getSpanSize(position: Int): Int {
                    // For example, with the list [header, file, file, file, file, file], the
                    // header fills a row by itself, the next four files share one row, and the
                    // fifth file starts a new row.
                    return when (adapter.listItemByDate[position]) {
                        is String -> 4
                        else -> 1
                    }
                }

            }
        }
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
    }

    override fun initListener() {
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
