/*
 * Wraps another owner producer, calling it again on each invoke and returning its result as is.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
