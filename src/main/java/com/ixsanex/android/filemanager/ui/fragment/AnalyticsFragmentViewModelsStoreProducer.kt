/*
 * Returns the owner's ViewModelStore. The lazy owner is resolved on the first call, so its
 * producer runs no earlier.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AnalyticsFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
