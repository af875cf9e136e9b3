/*
 * Shows the clean-up list inside a view-stub fragment: once the stub layout is inflated, it builds
 * a CleanerAdapter and attaches it to the recycler view.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseViewStubFragment
import com.ixsanex.android.filemanager.databinding.FragmentCleanUpBinding
import com.ixsanex.android.filemanager.ui.adapters.CleanerAdapter
import com.ixsanex.android.filemanager.ui.dialog.BlockDialogFragment

class CleanUpFragment : BaseViewStubFragment<FragmentCleanUpBinding>() {
    var adapter: CleanerAdapter? = null

    override fun onCreateViewAfterViewStubInflated(
        binding: FragmentCleanUpBinding, inflatedView: View, savedInstanceState: Bundle?
    ) {
        // Each time the adapter invokes this lambda, a new BlockDialogFragment is created and
        // shown on the parent fragment manager.
        adapter = CleanerAdapter {
            val dialog = BlockDialogFragment.onSetupView()
            dialog.show(parentFragmentManager, dialog.tag)
        }
        binding.rcvClean.adapter = adapter

    }

    override fun getViewStubLayoutResource() = R.layout.fragment_clean_up
}
