/*
 * onCreateView inflates the placeholder, records the saved state, sets the stub's layout and wires
 * an inflate listener. onResume triggers the single inflation, and the listener binds the inflated
 * view with DataBindingUtil and passes it to onCreateViewAfterViewStubInflated.
 */
package com.ixsanex.android.filemanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixsanex.android.filemanager.databinding.FragmentViewstubBinding

/**
 * Shows fragment_viewstub first and inflates the real layout (getViewStubLayoutResource) into its
 * stub when the screen first resumes.
 */
abstract class BaseViewStubFragment<VB : ViewDataBinding> : BaseFragment() {
    private lateinit var stubBinding: FragmentViewstubBinding
    private var savedState: Bundle? = null

    @LayoutRes
    abstract fun getViewStubLayoutResource(): Int

    abstract fun onCreateViewAfterViewStubInflated(binding: VB, inflatedView: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept in a field because the inflate listener runs later, from onResume, after this
        // parameter is out of reach.
        savedState = savedInstanceState
        stubBinding = FragmentViewstubBinding.inflate(inflater, container, false)
        stubBinding.fragmentViewStub.setOnInflateListener { _, inflated ->
            val binding: VB = DataBindingUtil.bind(inflated)!!
            onCreateViewAfterViewStubInflated(binding, inflated, savedState)
        }
        stubBinding.fragmentViewStub.viewStub?.layoutResource = getViewStubLayoutResource()
        return stubBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The isInflated guard skips later resumes; the proxy's viewStub is null once inflated,
        // hence the safe calls.
        if (!stubBinding.fragmentViewStub.isInflated) {
            stubBinding.fragmentViewStub.viewStub?.inflate()
        }
    }
}
