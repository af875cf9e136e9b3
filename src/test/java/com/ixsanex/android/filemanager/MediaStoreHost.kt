package com.ixsanex.android.filemanager

import android.provider.MediaStore
import host.media.MediaStoreProvider
import org.robolectric.Robolectric

/**
 * The host's part: registers the MediaStore stand-in under authority "media", as the device has
 * its media provider. A new registration (each test's) shuts the previous one down.
 */
object MediaStoreHost {
    private var provider: MediaStoreProvider? = null

    fun register(): MediaStoreProvider {
        provider?.shutdown()
        return Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
            .also { provider = it }
    }
}
