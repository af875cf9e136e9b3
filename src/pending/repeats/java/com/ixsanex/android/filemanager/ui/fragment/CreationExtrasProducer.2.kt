/*
 * Supplies CreationExtras for a view-model lookup. A given producer wins; otherwise the owner's
 * default extras are used if the owner has a default factory; otherwise CreationExtras.Empty. The
 * lazy owner is only resolved when no producer is given.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer (private val extrasProducer: Function0<CreationExtras>?,
                              private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
