/*
 * Finds the MediaStore id of an external-storage file from its display name, returning null when
 * nothing matches.
 */
package com.ixsanex.android.filemanager.utils

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

object CursorHelper {

    /**
     * Binds the name as a selection argument for an exact match; when several files share the
     * name, the provider's first row wins.
     */
    fun getIdFromDisplayName(context: Context, displayName: String): Long? {
        var id: Long? = null
        val fileProjection = arrayOf(MediaStore.Files.FileColumns._ID)
        val fileSelection: String = MediaStore.Files.FileColumns.DISPLAY_NAME + " = ?"
        val fileSelectionArgs = arrayOf(displayName)
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            fileProjection,
            fileSelection,
            fileSelectionArgs,
            null
        )

        if (cursor != null) {
            cursor.moveToFirst()
            // An empty result skips the read and returns null.
            if (cursor.count > 0) {
                val index = cursor.getColumnIndex(fileProjection[0])
                id = cursor.getLong(index)
            }
            cursor.close()
        }
        return id
    }
}
