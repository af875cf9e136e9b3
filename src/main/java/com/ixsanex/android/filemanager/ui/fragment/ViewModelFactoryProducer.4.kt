/*
 * Chooses the view-model factory for a lazily resolved owner, preferring the owner's own default
 * factory.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the lazy owner when the lambda is invoked. Owners without a default factory fall back
 * to the given fragment's factory.
 */
private fun Lazy<ViewModelStoreOwner>.viewModelFactoryProducer(
    fragment: Fragment
): () -> ViewModelProvider.Factory = { (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory }
