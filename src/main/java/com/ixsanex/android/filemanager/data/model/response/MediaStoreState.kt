package com.ixsanex.android.filemanager.data.model.response

/**
 * What last changed in the media store, for the screens that list media.
 */
sealed class MediaStoreState {
    object NOTHING : MediaStoreState()
    object INSERT : MediaStoreState()
    object UPDATE : MediaStoreState()
    object DELETE : MediaStoreState()
}
