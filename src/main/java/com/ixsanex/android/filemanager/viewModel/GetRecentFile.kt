/*
 * Queries MediaStore's external files collection for the newest entries by modification date. It
 * keeps only visible, non-directory documents, videos, audio, archives and images, and posts them
 * to a live data holder. The limit bounds both the query and the number of rows collected. The
 * target holder defaults to the view model's recent-file live data. Any exception during the query
 * or while reading rows posts its message as an error, and the partly built list is dropped.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.ContentResolver
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.os.bundleOf

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.getLongValue
import com.ixsanex.android.filemanager.extention.getStringValue
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isDocument
import com.ixsanex.android.filemanager.extention.isImagePath
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.extention.isZip
import com.ixsanex.android.filemanager.extention.getFilenameFromPath
import com.ixsanex.android.filemanager.utils.isOreoPlus

import java.io.File

class GetRecentFile(
    private val limit: Int,
    private val model: MainViewModel,
    private val liveData: MutableStateLiveData<List<FileApp>> = model.recentFileLiveData
) {
    operator fun invoke() {
        val recentFiles = ArrayList<FileApp>()
        val contentUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.SIZE
        )

        try {
            // Newer platforms take the limit and sort order as Bundle query arguments, while the
            // older path puts them in the sort string, so limit 50 becomes "date_modified DESC
            // LIMIT 50".
            val cursor = if (isOreoPlus()) {
                val queryArgs = bundleOf(
                    ContentResolver.QUERY_ARG_LIMIT to limit,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.MediaColumns.DATE_MODIFIED),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                model.context.contentResolver?.query(contentUri, projection, queryArgs, null)
            } else {
                val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC LIMIT $limit"
                model.context.contentResolver?.query(contentUri, projection, null, null, sortOrder)
            }

            // If the resolver or the cursor is null, the loop is skipped and an empty list is
            // still posted as success. use closes the cursor even when reading throws.
            cursor?.use { cur ->
                if (cur.moveToFirst()) {
                    do {
                        // Filtering happens after the query limit, so a query returning 20 rows
                        // with 5 hidden or unsupported entries yields only 15 files.
                        if (recentFiles.size < limit) {
                            val path = cur.getStringValue(MediaStore.MediaColumns.DATA)
                            val displayName = cur.getStringValue(MediaStore.MediaColumns.DISPLAY_NAME) ?: path.getFilenameFromPath()
                            // DATE_MODIFIED is stored in seconds, so a value of 1,000 becomes
                            // 1,000,000 milliseconds.
                            val dateTaken = cur.getLongValue(MediaStore.MediaColumns.DATE_MODIFIED) * 1000
                            val size = cur.getLongValue(MediaStore.MediaColumns.SIZE)
                            // If reading the MIME type column throws, the type is guessed from the
                            // file extension, so "mp3" gives "audio/mpeg". An unknown extension
                            // gives "Unknown".
                            val mimeType = try {
                                cur.getStringValue(MediaStore.MediaColumns.MIME_TYPE)
                            } catch (e: Exception) {
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension) ?: "Unknown"
                            }

                            // Dot-prefixed names and directories are dropped. A file is kept if
                            // its converted FileApp counts as a document, video, audio or archive,
                            // or if its path is an image path.
                            if (!displayName.startsWith(".") && !File(path).isDirectory
                                && (convertToFileApp(File(path))?.isDocument() == true
                                    || convertToFileApp(File(path))?.isVideo() == true
                                    || convertToFileApp(File(path))?.isAudio() == true
                                    || convertToFileApp(File(path))?.isZip() == true
                                    || path.isImagePath())
                            ) {
                                // The FileApp's extension field receives the MIME type, not the
                                // file extension.
                                recentFiles.add(
                                    FileApp(
                                        name = displayName,
                                        path = path,
                                        extension = mimeType,
                                        size = size,
                                        dateModified = dateTaken
                                    )
                                )
                            }
                        }
                    } while (cur.moveToNext())
                }
            }

            // The list is posted in query order, newest modification first.
            liveData.postSuccess(recentFiles)
        } catch (ex: Exception) {
            liveData.postError(ex.message)
        }
    }
}
