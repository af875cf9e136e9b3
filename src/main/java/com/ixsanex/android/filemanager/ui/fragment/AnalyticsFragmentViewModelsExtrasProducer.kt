/*
 * Supplies the CreationExtras for creating a view model. It uses the explicit producer's non-null
 * result first, then the owner's default extras if the owner offers them, and otherwise
 * CreationExtras.Empty.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AnalyticsFragmentViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value as?
      HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
