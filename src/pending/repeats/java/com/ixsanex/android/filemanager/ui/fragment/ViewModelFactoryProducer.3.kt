/*
 * Picks the view-model factory. It uses the owner's default factory when the owner provides one,
 * and otherwise falls back to the fragment's own default factory.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate.value here resolves the lazy owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

}
