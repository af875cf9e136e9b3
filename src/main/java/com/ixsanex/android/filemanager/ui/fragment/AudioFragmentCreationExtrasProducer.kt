/*
 * Supplies CreationExtras for a view model lookup: a given producer wins, else the owner's default
 * extras, else empty extras.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AudioFragmentCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    /**
     * The lazy owner is only resolved when no producer was given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let {
        owner ->
        owner as? HasDefaultViewModelProviderFactory
    }
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
