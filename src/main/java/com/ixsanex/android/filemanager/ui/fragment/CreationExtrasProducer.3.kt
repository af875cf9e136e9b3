/*
 * Supplies CreationExtras for view-model creation through a deferred producer.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Falls back from the given producer to the owner's default extras (only if the owner has a
 * default factory), then to CreationExtras.Empty; the lazy owner is resolved only when the lambda
 * runs and the given producer returns non-null.
 */
private fun Lazy<ViewModelStoreOwner>.creationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?
): () -> CreationExtras = { extrasProducer?.invoke() ?: (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty }
