/*
 * Defers reading the owner's ViewModelStore until the lambda runs, and resolves the lazy owner at
 * that point.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private inline val Lazy<ViewModelStoreOwner>.viewModelStoreProducer: () -> ViewModelStore
    get() = { value.viewModelStore }
