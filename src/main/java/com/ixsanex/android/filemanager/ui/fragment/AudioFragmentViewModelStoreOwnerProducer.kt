/*
 * Casts the producer's result to ViewModelStoreOwner; a null or non-owner result makes the cast
 * throw.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class AudioFragmentViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
