/*
 * Wraps an owner-producing lambda in a new lambda that calls it on every invocation.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

private inline val (() -> ViewModelStoreOwner).ownerCastProducer get() = { this() }
