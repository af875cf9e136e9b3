/*
 * Forwards to the given producer, so each call asks it again for a ViewModelStoreOwner and nothing
 * is cached.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ApkOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
