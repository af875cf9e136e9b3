package com.ixsanex.android.filemanager.ui.custom

/**
 * How much junk the last scan found, which sets the look of [CleanView].
 */
enum class ViewType {
    NoJunk,
    LessJunk,
    ManyJunk
}
