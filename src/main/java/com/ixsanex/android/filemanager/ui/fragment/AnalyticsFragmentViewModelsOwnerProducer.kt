/*
 * Gives an untyped owner producer a type. The cast throws when the produced value is not a
 * ViewModelStoreOwner, including when it is null.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class AnalyticsFragmentViewModelsOwnerProducer(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
