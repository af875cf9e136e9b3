/*
 * Picks the factory for creating a view model. It uses the owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory.
 * Reading the owner resolves its Lazy.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AnalyticsFragmentViewModelsFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke() = (ownerDelegate.value as?
      HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
      (thisViewModels.defaultViewModelProviderFactory)
}
