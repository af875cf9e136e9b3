/*
 * Shows the junk files found by the main view model, grouped by type, and lets the user pick which
 * ones to clean. When junkFileLiveData reports SUCCESS, its list replaces listJunkType and is
 * passed to JunkTypeAdapter. Every size shown or sent is recomputed by getJunkSize from each
 * file's isSelected flag, so a selection change in the adapter only needs the button label
 * refreshed. Tapping clean passes the selected files and their total to cleaningFragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseCacheFragment
import com.ixsanex.android.filemanager.data.model.entity.JunkType
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.databinding.FragmentListJunkBinding
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.adapters.JunkTypeAdapter

class ListJunkFragment : BaseCacheFragment<FragmentListJunkBinding>() {
    companion object {
        const val BUNDLE_JUNK_TYPE = "bundle_junk_type"
        const val BUNDLE_JUNK_SIZE = "bundle_junk_size"
    }

    /**
     * Assigned in initAdapter. The observer in doWork calls setJunkTypes on it, so initAdapter
     * must have run before the first SUCCESS value arrives.
     */
    private lateinit var adapter: JunkTypeAdapter
    private var listJunkType: MutableList<JunkType> = mutableListOf()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentListJunkBinding {
        return FragmentListJunkBinding.inflate(inflater, container, false)
    }

    override fun initUi() {
        initAdapter()
    }

    private fun initAdapter() {
        adapter = JunkTypeAdapter()
        context?.let {
            binding.recycler.layoutManager = LinearLayoutManager(it)
            binding.recycler.adapter = adapter

            // Selection state is kept on the file objects themselves, so only the label has to be
            // recomputed, not the list.
            adapter.onItemSelected = {
                changeStateButtonClean()
            }
        }
    }

    override fun doWork() {
        // Any status other than SUCCESS, and null data, leave the current list and labels as they
        // are.
        mainViewModel.junkFileLiveData.observe(this) {
            when (it?.status) {
                State.DataStatus.SUCCESS -> {
                    it.data?.let { list ->
                        listJunkType = list

                        adapter.setJunkTypes(listJunkType)
                        binding.tvJunkSize.text = getJunkSize().convertToSize()

                        changeStateButtonClean()
                    }
                }
                else -> {}
            }
        }
    }

    private fun changeStateButtonClean() {
        binding.tvClean.text = context?.getString(R.string.clean_up_junk, getJunkSize().convertToSize())
    }

    override fun initListener() {
        binding.tvClean.setOnClickListener {
            // A total of zero means no file is selected, so navigation is refused and a toast is
            // shown instead.
            if (getJunkSize() > 0L) {
                val bundle = bundleOf(
                    BUNDLE_JUNK_TYPE to listJunkType.flatMap { it.listFile }.filter { it.isSelected },
                    BUNDLE_JUNK_SIZE to getJunkSize()
                )
                findNavController().navigate(R.id.cleaningFragment, bundle)
            } else {
                activity?.let { it.toast(context?.getString(R.string.you_must_select_a_file) ?: "") }
            }
        }
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack(R.id.clean, false)
        }
    }

    /**
     * Sums the size of every selected file across all types. For example, selected files of 100
     * and 30 bytes plus an unselected 50-byte file give 130. An empty list gives 0.
     */
    private fun getJunkSize(): Long {
        var junkSize = 0L
        listJunkType.flatMap { it.listFile }.filter { it.isSelected }.forEach {
            junkSize += it.size
        }
        return junkSize
    }
}
