package com.ixsanex.android.filemanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Keeps its binding when the view is destroyed (a Clean-tab screen left for the next destination),
 * so coming back shows the same view, and the hooks and loadAds run only the first time; each new
 * view still follows the list/grid mode through onLayoutChange.
 */
abstract class BaseCacheFragment<VB : ViewBinding> : BaseFragment() {
    lateinit var binding: VB
    private var isInitialized = false

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun loadAds() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = createView(inflater, container)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isInitialized) {
            mainViewModel.layoutTypeLiveData.observe(viewLifecycleOwner) { onLayoutChange(it) }
            return
        }
        isInitialized = true
        super.onViewCreated(view, savedInstanceState)
        loadAds()
    }
}
