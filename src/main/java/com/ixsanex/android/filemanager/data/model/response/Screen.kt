/*
 * Screen names as enum constants; each ordinal follows declaration order, starting with Main at 0.
 */
package com.ixsanex.android.filemanager.data.model.response

enum class Screen {
    Main, Analytics, Internal, Zip, Image, Download, Audio, Video, Search, Recently, Favorite, Dropbox, Document, App
}
