/*
 * Loads recently modified files from MediaStore's external files table and publishes them grouped
 * by modification date. It also updates that table after files are added, renamed or removed.
 * getRecentByDate is the read path: it posts loading, queries on the IO dispatcher, filters and
 * groups the rows, then posts either success or the error message to recentLiveData.
 * insertMediaStore, updateMediaStore and removeMediaStore take their files from
 * SingletonListFileApp or SingletonFile, so those must be filled before the call. Each one scans
 * the files with MediaScannerConnection, writes to MediaStore in the scan callback, then calls
 * getRecentByDate again.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Recent
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.getFilenameFromPath
import com.ixsanex.android.filemanager.extention.getLongValue
import com.ixsanex.android.filemanager.extention.getStringValue
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isDocument
import com.ixsanex.android.filemanager.extention.isImagePath
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.extention.isZip
import com.ixsanex.android.filemanager.utils.CursorHelper
import com.ixsanex.android.filemanager.utils.isOreoPlus
import com.ixsanex.android.filemanager.utils.singleton.SingletonFile
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies the application Context, which every ContentResolver query and
 * MediaScannerConnection scan below uses.
 */
class RecentFileViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    /**
     * Each getRecentByDate call posts loading first, then either a success with the date groups
     * (possibly an empty list) or an error with the exception message.
     */
    var recentLiveData = MutableStateLiveData<List<Recent>>()

    /**
     * The class's simple name, used as the Timber tag for every log line here.
     */
    private val myTag = RecentFileViewModel::class.java.simpleName

    /**
     * Builds the date-grouped recent list. Rows come back newest first, at most LIMIT of them.
     * Hidden names, directories and paths that are not video, audio, zip, image or document are
     * then dropped, so fewer than LIMIT files may be shown.
     */
    fun getRecentByDate() {
        recentLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<FileApp>()
            val contentUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE
            )
            try {
                // On this branch the Bundle overload passes the limit and the descending sort as
                // structured query arguments. On the other branch LIMIT is appended to the
                // sort-order string instead.
                if (isOreoPlus()) {
                    val bundle = bundleOf(
                        ContentResolver.QUERY_ARG_LIMIT to LIMIT,
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    // If the resolver or cursor is null, use is skipped and list stays empty, so
                    // an empty success is posted.
                    context.contentResolver?.query(
                        contentUri,
                        projection,
                        bundle,
                        null
                    )
                } else {
                    context.contentResolver?.query(
                        contentUri,
                        projection,
                        null,
                        null,
                        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $LIMIT"
                    )
                }?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        do {
                            // Caps the list at LIMIT even if the cursor yields more rows than
                            // requested; the loop still walks the remaining rows.
                            if (list.size < LIMIT) {
                                val path = cursor.getStringValue(MediaStore.Files.FileColumns.DATA)
                                // When DISPLAY_NAME is null, the name is taken from the last part
                                // of the path.
                                val name =
                                    cursor.getStringValue(MediaStore.Files.FileColumns.DISPLAY_NAME)
                                        ?: getFilenameFromPath(path)
                                // DATE_MODIFIED is in seconds, so 1700000000 becomes 1700000000000
                                // ms before convertToDate uses it.
                                val lastModified =
                                    cursor.getLongValue(MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000 //to ms


                                val size = cursor.getLongValue(MediaStore.Files.FileColumns.SIZE)

                                // If reading MIME_TYPE throws, the type is looked up from the
                                // path's extension, for example jpg gives image/jpeg, with
                                // "Unknown" when MimeTypeMap has no entry.
                                val extension = try {
                                    cursor.getStringValue(MediaStore.Files.FileColumns.MIME_TYPE)
                                } catch (e: Exception) {
                                    val file = File(path)
                                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "Unknown"
                                }
                                // A leading dot marks a hidden name. The kind checks run on the
                                // FileApp from convertToFileApp, except images, which are matched
                                // on the path string. A null FileApp fails all four of those
                                // checks.
                                if (!name.startsWith(".") && !File(path).isDirectory &&
                                    (File(path).convertToFileApp()?.isVideo() == true
                                            || File(path).convertToFileApp()?.isAudio() == true || File(
                                        path
                                    ).convertToFileApp()?.isZip() == true
                                            || path.isImagePath() || File(path).convertToFileApp()
                                        ?.isDocument() == true)
                                ) {
                                    // type receives the MIME type string from either branch above,
                                    // not a bare extension.
                                    list.add(
                                        FileApp(
                                            name = name,
                                            path = path,
                                            dateModified = lastModified,
                                            size = size,
                                            type = extension
                                        )
                                    )
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                }

                // LinkedHashMap keeps keys in first-seen order, and rows arrive newest first, so
                // the groups stay newest first. For example, two files with the same convertToDate
                // string followed by one with another give two groups, of two files and then one.
                val map = LinkedHashMap<String, MutableList<FileApp>>()
                list.forEach {
                    val date: String = it.dateModified.convertToDate()
                    map.getOrPut(date) { ArrayList() }.add(it)
                }

                // Each group's files are copied into a new ArrayList before being wrapped in a
                // Recent.
                val list1 = map.map { (key, value) ->
                    val r = ArrayList<FileApp>()
                    r.addAll(value)
                    return@map Recent(key, r)
                }

                recentLiveData.postSuccess(list1)
            } catch (e: Exception) {
                // Any exception from the query, filtering or grouping becomes an error post
                // carrying only its message, which may be null.
                recentLiveData.postError(e.message)
            }
        }
    }

    /**
     * For each file, scans its path with its MIME type, then inserts a row with its display name
     * and type. From Q the row is placed by RELATIVE_PATH with IS_PENDING set to 0; below Q, DATA
     * is set to the scanned path.
     */
    fun insertMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reads whatever list the singleton holds at this moment.
                val listFileApp = SingletonListFileApp.getInstance().getListFileApp()
                listFileApp.forEach {
                    // The listener runs once the scan finishes, outside the surrounding try, so
                    // only the inner try guards insert failures.
                    MediaScannerConnection.scanFile(context, arrayOf(it.path), arrayOf(it.type)) { path, uri ->
                        val values = ContentValues()
                        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, it.name)
                        values.put(MediaStore.Files.FileColumns.MIME_TYPE, it.type)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePathOf(path))
                            values.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                        } else {
                            values.put(MediaStore.Files.FileColumns.DATA, path)
                        }
                        // Null when insert throws; the result is logged either way.
                        val uri = try {
                            context.contentResolver.insert(
                                MediaStore.Files.getContentUri("external"),
                                values
                            )
                        } catch (e: Exception) {
                            Timber.tag(myTag).e("insert file failed: ${e.message}")
                            null
                        }
                        Timber.tag(myTag).e("uri file insert: $uri")
                        // Reloads once per file, so n files trigger n reloads, and each reload
                        // posts loading again.
                        getRecentByDate()
                    }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("insert file failed: ${e.message}")
            }
        }
    }

    /**
     * Reflects a rename from the old file to the new file held by SingletonFile. Below Q the row
     * matching the old path is deleted; from Q the row found by the old path is updated.
     */
    fun updateMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The new file's path and MIME type are scanned first; the MediaStore change
                // happens in the scan callback.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(SingletonFile.getInstance().getNewFile()?.absolutePath),
                    arrayOf(SingletonFile.getInstance().getNewFile()?.convertToFileApp()?.type),
                ) { path, uri ->
                    val values = ContentValues()
                    values.put(
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        SingletonFile.getInstance().getNewFile()?.name
                    )
                    // result is an Int row count below Q, or the nullable update count from Q; it
                    // is only logged.
                    val result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        context.contentResolver.delete(
                            MediaStore.Files.getContentUri("external"),
                            "${MediaStore.Files.FileColumns.DATA}=?", arrayOf(
                                SingletonFile.getInstance()
                                    .getOldFile()?.absolutePath
                            )
                        )
                    } else {
                        // Null when there is no old file or no row whose DATA equals its path, and
                        // the update is then skipped.
                        val id = SingletonFile.getInstance().getOldFile()?.absolutePath?.let {
                            getIdFromPath(it)
                        }

                        val mUri = id?.let {
                            ContentUris.withAppendedId(
                                MediaStore.Files.getContentUri("external"),
                                it
                            )
                        }

                        // DISPLAY_NAME and RELATIVE_PATH come from the new file, while the row
                        // itself was found by the old path.
                        values.put(
                            MediaStore.Files.FileColumns.RELATIVE_PATH,
                            relativePathOf(SingletonFile.getInstance().getNewFile()?.absolutePath)
                        )
                        values.put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                        // Null when no id was found or the update failed, otherwise the number of
                        // rows updated.
                        val rowUpdate = mUri?.let {
                            try {
                                context.contentResolver.update(it, values, null, null)
                            } catch (e: Exception) {
                                Timber.tag(myTag).e("update file failed: ${e.message}")
                                null
                            }
                        }
                        rowUpdate
                    }

                    Timber.tag(myTag).d("number row update file: $result")
                    // Reloads the recent list whichever branch ran and whatever its outcome.
                    getRecentByDate()
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("uri failed: ${e.message}")
            }

        }

    }

    /**
     * From Q, deletes the row matching each file's path. Below Q nothing
     * is deleted and only the list is reloaded.
     */
    fun removeMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val listFileApp = SingletonListFileApp.getInstance().getListFileApp()
                listFileApp.forEach {
                    // Each file is scanned first; its row is deleted afterwards in the callback.
                    MediaScannerConnection.scanFile(context, arrayOf(it.path), arrayOf(it.type)) { path, uri ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Deletes by exact DATA match; the count is zero when no row has that
                            // path.
                            val result = context.contentResolver.delete(
                                MediaStore.Files.getContentUri("external"),
                                "${MediaStore.Files.FileColumns.DATA}=?",
                                arrayOf(it.path)
                            )
                            Timber.tag(myTag).d("number row delete file: $result")
                            Timber.tag(myTag).d("uri delete file: $uri")
                            Timber.tag(myTag).d("path delete file: $path")
                            // This lookup by display name only feeds the log; the delete above
                            // used the path.
                            Timber.tag(myTag).d("id delete file: ${CursorHelper.getIdFromDisplayName(context, it.name)}")
                        }
                        // Runs on every API level, once per file.
                        getRecentByDate()

                    }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("remove file failed: ${e.message}")
            }
        }
    }

    /**
     * Returns the _ID of the first row whose DATA equals path, or null when the cursor is null or
     * empty. If several rows share the path, the first row returned wins.
     */
    private fun getIdFromPath(path: String): Long? =
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.Files.FileColumns._ID),
            "${MediaStore.Files.FileColumns.DATA}=?",
            arrayOf(path),
            null
        )?.use { if (it.moveToFirst()) it.getLong(0) else null }

    companion object {
        /**
         * The row cap used both in the query arguments and in the loop guard of getRecentByDate.
         */
        const val LIMIT = 100
    }

}
