package com.ixsanex.android.filemanager.data.model.response

/**
 * Actions of the bottom action menu.
 */
enum class SetMenuFunction {
    DELETE, ZIP, UN_ZIP, RENAME, MOVE, COPY, FAVORITE, UNFAVORITE, HIDE
}
