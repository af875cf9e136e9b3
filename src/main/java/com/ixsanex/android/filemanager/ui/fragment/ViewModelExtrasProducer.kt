/*
 * Supplies CreationExtras for a view model lookup, using extras from the caller when there are any
 * and otherwise falling back to the owner's defaults.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner.
        extrasProducer?.invoke()?.let { return it }

        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // An owner without a default factory gets CreationExtras.Empty.
            owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
