/*
 * Yields the ViewModelStore of the lazily resolved owner, so the owner is resolved on the first
 * request rather than when this object is built.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
