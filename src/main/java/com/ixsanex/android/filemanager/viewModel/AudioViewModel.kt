/*
 * Reads the device's music from MediaStore and either groups each track into a Folder keyed by its
 * parent directory or flattens the tracks into one list with ad placeholders mixed in. It also
 * walks external storage for audio files and keeps MediaStore rows in step after files are added,
 * renamed or removed. Every job runs in a coroutine on Dispatchers.IO and reports through one of
 * the MutableStateLiveData fields, or only through Timber logs. Insert and remove read their files
 * from SingletonListFileApp, and update reads oldFile and newFile from SingletonFile, so those
 * must be filled before the call. Insert and remove call getAudio again after each scanned file to
 * refresh listAudioLiveData.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.adsmodel.BannerModel
import com.ixsanex.android.filemanager.data.model.adsmodel.NativeModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.convertToFileApp
import com.ixsanex.android.filemanager.extention.getLongValue
import com.ixsanex.android.filemanager.utils.CursorHelper
import com.ixsanex.android.filemanager.utils.FileUtils
import com.ixsanex.android.filemanager.utils.singleton.SingletonFile
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies the application Context, which is used for content resolver queries, media scans
 * and the scanner broadcast. Screens observe the three live data fields for results.
 */
@HiltViewModel
class AudioViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {
    /**
     * Khai báo để xử lý hành động liên quan đến Audio
     */

    private val myTag = "AudioViewModel"

    /**
     * Tạo liveData để lưu trữ danh sách âm nhạc của thiết bị
     */
    var listAudioLiveData: MutableStateLiveData<ArrayList<Folder>> = MutableStateLiveData()

    /**
     * Tạo liveData để lưu trữ danh sách file âm thanh của thiết bị
     */
    var listFileAudio: MutableStateLiveData<ArrayList<FileApp>> = MutableStateLiveData()

    /**
     * Tạo liveData để lưu trữ danh sách data của thiết bị
     */
    var listDataAudio: MutableStateLiveData<ArrayList<Any>> = MutableStateLiveData()

    // Callers also use the Java-style getter.
    @JvmName("readListDataAudio") fun getListDataAudio() = listDataAudio

    /**
     * Hàm lấy danh sách âm nhạc của thiết bị
     */
    fun getAudio() {
        // Loading is posted on the caller's thread before the coroutine starts, so observers see
        // it at once; getAudioPreview posts no loading state.
        listAudioLiveData.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            var cursor: Cursor? = null
            try {
                val listFolder = ArrayList<Folder>()
                val listName = ArrayList<String>()
                // Keeps only rows flagged as music, not as ringtones, and with a duration above
                // zero.
                val selection =
                    MediaStore.Audio.Media.IS_MUSIC + " = 1 AND " + MediaStore.Audio.Media.IS_RINGTONE + " = 0 AND " + MediaStore.Audio.Media.DURATION + "> '0' "
                // A null projection returns every column and a null sort order leaves row order to
                // the provider, so folders appear in the order their first track is met.
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, selection, null, null
                )

                // An empty or null cursor skips the loop, and an empty folder list is posted as
                // success.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val dataIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                        val path = cursor.getString(dataIndex)
                        val file = File(path)
                        // Rows whose DATA path no longer exists on disk are skipped, so entries
                        // for deleted files are left out even if MediaStore still holds them.
                        if (file.exists()) {
                            val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                            val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                            // If reading mime_type throws, the type comes from the file extension
                            // instead, for example "mp3" for song.mp3; an extension MimeTypeMap
                            // does not know gives "Unknown".
                            val type: String = try {
                                cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))
                            } catch (e: Exception) {
                                //nếu không lấy được mine_type do thật bại thiết bị thì lấy từ đuôi file
                                android.webkit.MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(file.extension) ?: "Unknown"
                            }
                            val album = cursor.getString(cursor.getColumnIndexOrThrow("album"))
                            val artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"))
                            val dataAdded =
                                cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))
                            val duration =
                                cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
                            val artistId =
                                cursor.getLong(cursor.getColumnIndexOrThrow("artist_id"))
                            val albumId =
                                cursor.getLong(cursor.getColumnIndexOrThrow("album_id"))
                            // The parent directory path is the grouping key:
                            // /storage/emulated/0/Music/a.mp3 gives the key
                            // /storage/emulated/0/Music and the folder name Music.
                            val pathAlbum = file.parent ?: ""
                            val nameAlbum = file.parentFile?.name ?: ""

                            val size = cursor.getLongValue("_size")
                            // MediaStore keeps DATE_MODIFIED in seconds, and multiplying by 1000
                            // gives milliseconds, so 1,000 becomes 1,000,000.
                            val date = cursor.getLongValue(
                                MediaStore.Audio.Media.DATE_MODIFIED
                            ) * 1000


                            val fileApp = FileApp(
                                id = id, name = title, path = path, type = type, size = size, dateModified = date
                            )
                            // listName holds the path of each Folder created, in the same order.
                            // A path is added only when its Folder is built in the else branch.
                            if (listName.contains(pathAlbum)) {
                                // Both the contains check and this search are linear scans, so the
                                // grouping cost grows with tracks times folders.
                                val folder = listFolder.firstOrNull { folder ->
                                    folder.path == pathAlbum
                                }
                                folder?.listFile?.add(fileApp)
                            } else {

                                // The first track found in a directory supplies the folder's id
                                // and its cover path; later tracks are only appended to listFile.
                                val folder = Folder(
                                    id = id,
                                    name = nameAlbum,
                                    path = file.parentFile?.absolutePath?:"",
                                    coverPath = path,
                                    listFile = arrayListOf(fileApp)
                                )
                                listFolder.add(folder)
                                listName.add(pathAlbum)
                            }
                        }
                    } while (cursor.moveToNext())
                }
                // The cursor is closed before posting, and the catch branch closes it as well, so
                // it is released on both paths.
                cursor?.close()
                listAudioLiveData.postSuccess(listFolder)
            } catch (e: Exception) {
                cursor?.close()
                // Any exception, such as a missing column from getColumnIndexOrThrow, drops the
                // partial folder list and posts e.message, which can be null.
                listAudioLiveData.postError(e.message)
            }
        }
    }

    /**
     * Runs the same query and grouping as getAudio but posts no loading state. It flattens the
     * folders into listDataAudio with ad models mixed in.
     */
    fun getAudioPreview() {
        viewModelScope.launch(Dispatchers.IO) {
            var cursor: Cursor? = null
            try {
                val listFolder = ArrayList<Folder>()
                val listName = ArrayList<String>()
                val selection =
                    MediaStore.Audio.Media.IS_MUSIC + " = 1 AND " + MediaStore.Audio.Media.IS_RINGTONE + " = 0 AND " + MediaStore.Audio.Media.DURATION + "> '0' "
                cursor = context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, selection, null, null
                )

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val dataIndex =
                            cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                        val path = cursor.getString(dataIndex)
                        val file = File(path)
                        if (file.exists()) {
                            val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                            val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                            val type: String = try {
                                cursor.getString(cursor.getColumnIndexOrThrow("mime_type"))
                            } catch (e: Exception) {
                                //nếu không lấy được mine_type do thật bại thiết bị thì lấy từ đuôi file
                                android.webkit.MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(file.extension) ?: "Unknown"
                            }
                            val album = cursor.getString(cursor.getColumnIndexOrThrow("album"))
                            val artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"))
                            val dataAdded =
                                cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))
                            val duration =
                                cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
                            val artistId =
                                cursor.getLong(cursor.getColumnIndexOrThrow("artist_id"))
                            val albumId =
                                cursor.getLong(cursor.getColumnIndexOrThrow("album_id"))
                            val pathAlbum = file.parent ?: ""
                            val nameAlbum = file.parentFile?.name ?: ""
                            val size = cursor.getLongValue("_size")
                            val date = cursor.getLongValue(
                                MediaStore.Audio.Media.DATE_MODIFIED
                            ) * 1000

                            val fileApp = FileApp(
                                id = id, name = title, path = path, type = type, size = size, dateModified = date
                            )
                            if (listName.contains(pathAlbum)) {
                                val folder = listFolder.firstOrNull { folder ->
                                    folder.path == pathAlbum
                                }
                                folder?.listFile?.add(fileApp)
                            } else {
                                val folder = Folder(
                                    id = id,
                                    name = nameAlbum,
                                    path = file.parentFile?.absolutePath?:"",
                                    coverPath = path,
                                    listFile = arrayListOf(fileApp)
                                )
                                listFolder.add(folder)
                                listName.add(pathAlbum)
                            }
                        }
                    } while (cursor.moveToNext())
                }
                cursor?.close()
                val listData = arrayListOf<Any>()
                // Tracks are flattened folder by folder, and each folder keeps its tracks in
                // cursor order.
                val listFile = listFolder.map {
                    it.listFile
                }.flatten()
                listData.addAll(listFile)
                // chèn quảng cáo native sau mỗi 9 file, banner ở đầu danh sách
                var result = 0
                // The range is fixed at the starting size, and result counts the natives already
                // added so each insert lands after the files placed so far. With 20 files, i = 9
                // inserts at 9 and i = 18 inserts at 19, giving 9 files, a native, 9 files, a
                // native, then 2 files. With 18 files only one native is added, none follows the
                // last group, and 9 or fewer files get none.
                for (i in 0 until listData.size) {
                    if (i != 0 && i % 9 == 0) {
                        listData.add(i + result, NativeModel())
                        result++
                    }
                }
                // The banner goes in last at index 0, so the posted list always has at least one
                // element, even when no tracks were found.
                listData.add(0, BannerModel())
                listDataAudio.postSuccess(listData)
            } catch (e: Exception) {
                // Failures here are posted on listDataAudio, the same live data as the success
                // value.
                cursor?.close()
                listDataAudio.postError(e.message)
            }
        }
    }


    /**
     * Hàm lấy danh sách âm thanh trong bộ nhớ thiêt bị
     */
    fun getFileAudio() {
        // Searches from the external storage root directory and posts whatever
        // FileUtils.getFileAudio returns for it.
        listFileAudio.postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val path = Environment.getExternalStorageDirectory()
                listFileAudio.postSuccess(FileUtils.getFileAudio(path))
            } catch (e: Exception) {
                listFileAudio.postError(e.message)
            }
        }
    }

    /**
     * Insert một file vào mediaStore
     * Hàm này dùng scan file sau đó insert file được scan vào mediaStore
     *
     */
    fun insertMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The shared list is read once when the coroutine starts; files added to it later
                // are not handled by this call.
                val listFile = SingletonListFileApp.getInstance().listFileApp
                for (file in listFile){
                    // scanFile returns at once and runs the callback once per file after its scan
                    // finishes. The callback runs outside this try block, so exceptions thrown
                    // inside it are not caught or logged here.
                    MediaScannerConnection.scanFile(
                        context, arrayOf(file.path), arrayOf(file.type)
                    ) { path, fileUri ->
                        val values = ContentValues().apply {
                            put(MediaStore.Files.FileColumns.DISPLAY_NAME, file.name)
                            put(MediaStore.Files.FileColumns.MIME_TYPE, file.type)
                            // From Android Q on, the row is described by RELATIVE_PATH, the folder
                            // under external storage, and is not pending. Older versions use DATA.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePathOf(path))
                                put(MediaStore.Files.FileColumns.IS_PENDING, 0)
                            } else {
                                put(MediaStore.Files.FileColumns.DATA, path)
                            }
                        }
                        // Inserts a new row into the external audio collection; the returned uri
                        // can be null and is only logged.
                        val uri1 = context.contentResolver.insert(
                            MediaStore.Audio.Media.getContentUri("external"), values
                        )
                        Timber.tag(myTag).e("uri file insert: $uri1")
                        // getAudio runs once per scanned file, so inserting N files triggers N
                        // reloads, and each posts loading again.
                        getAudio()
                    }
                }

            } catch (e: Exception) {
                Timber.tag(myTag).e("insert file failed: ${e.message}")
            }
        }
    }

    /**
     * Update một file mới từ file cũ
     * Hàm này scan file mới, sau đó update dữ liệu cho file cũ theo old_file
     * @param newName String
     */
    fun updateMediaStore(newName: String) {
        // oldFile and newFile in SingletonFile must both be set before this call. Results and
        // failures are only logged and no live data changes.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Before Q, the new file is scanned first, and its callback then deletes the old
                // row and stamps the new row with the current time in seconds.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(SingletonFile.getInstance().newFile?.absolutePath),
                        arrayOf(SingletonFile.getInstance().newFile?.convertToFileApp()?.type)
                    ) { contentUri, newUri ->
                        val contentValues = ContentValues().apply {
                            put(
                                MediaStore.Audio.Media.DATE_MODIFIED,
                                System.currentTimeMillis() / 1000
                            )
                        }
                        // Deleting by the old absolute path removes the stale entry so it does not
                        // stay beside the freshly scanned one.
                        context.contentResolver.delete(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            "${MediaStore.Audio.Media.DATA}=?",
                            arrayOf(SingletonFile.getInstance().oldFile?.absolutePath)
                        )
                        context.contentResolver.update(newUri, contentValues, null, null)
                    }
                }else {
                    // From Q on, the existing row is found by the old file's DATA path and updated
                    // in place, with no new row inserted.
                    val cursor = context.contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Audio.Media._ID),
                        "${MediaStore.Audio.Media.DATA}=?",
                        arrayOf(SingletonFile.getInstance().oldFile?.absolutePath),
                        null
                    )
                    var id: Long? = null
                    // When no row matches, id stays null and only the scan broadcast below runs.
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            id =
                                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                        }
                    }
                    cursor?.close()
                    if (id != null) {
                        val uri = ContentUris.withAppendedId(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        val extension = SingletonFile.getInstance().oldFile?.extension
                        // The old extension is kept: an old file a.mp3 and newName "b" give
                        // "b.mp3", while an old file with an empty extension gives just "b".
                        val name = if (extension?.isEmpty() == true) newName else "$newName.$extension"
                        val values = ContentValues()
                        // These Images constants name the same MediaColumns columns as the audio
                        // ones, so display name and title both take the new name.
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
                        values.put(MediaStore.Images.Media.TITLE, name)
                        // DATE_MODIFIED is stored in seconds, so the current time in milliseconds
                        // is divided by 1000.
                        values.put(
                            MediaStore.Images.Media.DATE_MODIFIED,
                            System.currentTimeMillis() / 1000
                        )
                        context.contentResolver.update(uri, values, null, null)
                    }
                    // The broadcast asks the media scanner to pick up the new file and is sent
                    // whether or not a row was updated.
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        .setData(Uri.fromFile(SingletonFile.getInstance().newFile))
                        .also {
                            context.sendBroadcast(it)
                        }
                }
            } catch (e: Exception) {
                Timber.tag(myTag).e("uri failed: ${e.message}")
            }
        }
    }

    /**
     * Xóa file trong mediaStore
     * Hàm này scan file, sau đó xóa bản ghi trong mediaStore theo đường dẫn của file.
     */
    fun removeMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Reads the same shared list that insertMediaStore uses, once, when the coroutine
                // starts.
                val listFile = SingletonListFileApp.getInstance().listFileApp
                for (file in listFile){
                    // Each path is scanned first, and the callback then receives the path and the
                    // uri the scan returned.
                    MediaScannerConnection.scanFile(
                        context, arrayOf(file.path), arrayOf(file.type)
                    ) { path, uri ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Only Q and later delete a row here. The row is chosen by the
                            // file's path.
                            val deleteRow = context.contentResolver.delete(
                                MediaStore.Files.getContentUri("external"),
                                MediaStore.Files.FileColumns.DATA + "=?",
                                arrayOf(file.path)
                            )
                            Timber.tag(myTag).d("number row delete file: $deleteRow")
                            Timber.tag(myTag).d("uri delete file: $uri")
                            Timber.tag(myTag).d("path delete file: $path")
                            // CursorHelper runs one more lookup by display name here, and its
                            // result is only written to the log.
                            Timber.tag(myTag)
                                .d("id delete file: ${CursorHelper.getIdFromDisplayName(context, file.name)}")
                        }
                        // getAudio reloads on every version; because it skips rows whose file no
                        // longer exists, deleted files drop out of listAudioLiveData even below Q,
                        // where no row is deleted.
                        getAudio()
                    }
                }

            } catch (e: Exception) {
                // Only failures thrown before the callbacks run are logged here; no live data
                // reports them.
                Timber.tag(myTag).e("remove file failed: ${e.message}")
            }
        }
    }
}
