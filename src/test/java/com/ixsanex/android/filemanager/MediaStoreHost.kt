package com.ixsanex.android.filemanager

import android.provider.MediaStore
import host.media.MediaStoreProvider
import org.robolectric.Robolectric

/**
 * The host's part: registers the MediaStore stand-in under authority "media", as the device has
 * its media provider.
 */
object MediaStoreHost {
    fun register(): MediaStoreProvider =
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
}
