// Stand-in for the device's media provider (android.provider.MediaStore, authority "media"), which
// Robolectric lacks. It indexes the real files under external storage in an SQLite table with the
// MediaStore columns the app reads, re-scanning the disk before each query so new files show up.
// Selections, sort orders and limits run in SQLite; insert, update and delete change the index.
// Files under a hidden or .nomedia folder, and hidden files, are indexed as non-media. Audio
// duration, artist and album come from MediaMetadataRetriever, or from a WAV file's header.
// Registered by the test host (MediaStoreHost in src/test), as the device registers its own.
package host.media

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Audio.AudioColumns
import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.RandomAccessFile

/**
 * Keeps its index in an in-memory SQLite table, so each onCreate starts empty and nothing
 * persists, unlike the device's provider, which keeps its database on disk. Every query first runs
 * rescan, then filters by the URI's scope from scope(), the caller's selection and IS_PENDING=0.
 * insert takes the columns the caller left out from describe(), so a value the caller gives wins.
 */
class MediaStoreProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (${FileColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "${FileColumns.DATA} TEXT, ${FileColumns.DISPLAY_NAME} TEXT, ${FileColumns.TITLE} TEXT, " +
                "${FileColumns.MIME_TYPE} TEXT, ${FileColumns.MEDIA_TYPE} INTEGER DEFAULT 0, " +
                "${FileColumns.SIZE} INTEGER, ${FileColumns.DATE_ADDED} INTEGER, ${FileColumns.DATE_MODIFIED} INTEGER, " +
                "${FileColumns.RELATIVE_PATH} TEXT, ${FileColumns.BUCKET_DISPLAY_NAME} TEXT, " +
                "${FileColumns.VOLUME_NAME} TEXT DEFAULT '${MediaStore.VOLUME_EXTERNAL_PRIMARY}', " +
                "${FileColumns.IS_PENDING} INTEGER DEFAULT 0, ${AudioColumns.DURATION} INTEGER DEFAULT 0, " +
                "${AudioColumns.ARTIST} TEXT, ${AudioColumns.ARTIST_ID} INTEGER, ${AudioColumns.ALBUM} TEXT, " +
                "${AudioColumns.ALBUM_ID} INTEGER, ${AudioColumns.IS_MUSIC} INTEGER DEFAULT 0, " +
                "${AudioColumns.IS_RINGTONE} INTEGER DEFAULT 0, ${AudioColumns.IS_ALARM} INTEGER DEFAULT 0, " +
                "${AudioColumns.IS_NOTIFICATION} INTEGER DEFAULT 0, ${AudioColumns.IS_PODCAST} INTEGER DEFAULT 0)"
        )
        return true
    }

    override fun shutdown() = db.close()

    /** The rows a URI stands for: `<volume>/file[/id]` or `<volume>/{images,audio,video}/media[/id]`. */
    private fun scope(uri: Uri): String {
        val seg = uri.pathSegments
        val mediaType = when (seg.getOrNull(1)) {
            "file" -> null
            "images" -> FileColumns.MEDIA_TYPE_IMAGE
            "audio" -> FileColumns.MEDIA_TYPE_AUDIO
            "video" -> FileColumns.MEDIA_TYPE_VIDEO
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        val idIndex = if (mediaType == null) 2 else 3
        if (mediaType != null && seg.getOrNull(2) != "media") throw IllegalArgumentException("Unknown URI: $uri")
        val where = ArrayList<String>()
        // The internal volume matches no rows here. On a device, the internal volume holds the
        // system's own media.
        if (seg[0] == MediaStore.VOLUME_INTERNAL) where.add("0")
        mediaType?.let { where.add("${FileColumns.MEDIA_TYPE}=$it") }
        seg.getOrNull(idIndex)?.let { where.add("${FileColumns._ID}=${it.toLong()}") }
        return if (where.isEmpty()) "1" else where.joinToString(" AND ")
    }

    private fun where(uri: Uri, selection: String?) =
        scope(uri) + (if (selection.isNullOrBlank()) "" else " AND ($selection)")

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor = select(uri, projection, selection, selectionArgs, sortOrder, null)

    /**
     * This stub ignores cancellationSignal, while the platform's provider can abort a running
     * query through it.
     */
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
            ?: args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString(", ") {
                it + if (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) ==
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) " DESC" else " ASC"
            }
        val limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)
            ?: if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT))
                "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)}, ${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}" else null
        return select(
            uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit
        )
    }

    private fun select(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?, limit: String?
    ): Cursor {
        rescan()
        val where = where(uri, selection) + " AND ${FileColumns.IS_PENDING}=0"
        return db.query("files", projection, where, selectionArgs, null, null, sortOrder, limit).apply {
            setNotificationUri(context!!.contentResolver, uri)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        scope(uri)
        val row = ContentValues(values ?: ContentValues())
        val name = row.getAsString(FileColumns.DISPLAY_NAME)
        if (!row.containsKey(FileColumns.DATA) && name != null) {
            val dir = File(Environment.getExternalStorageDirectory(), row.getAsString(FileColumns.RELATIVE_PATH) ?: "")
            row.put(FileColumns.DATA, File(dir, name).path)
        }
        val file = row.getAsString(FileColumns.DATA)?.let { File(it) }
        if (file != null) describe(file, false).forEach { (k, v) -> if (!row.containsKey(k)) putAny(row, k, v) }
        val uriType = uri.pathSegments[1]
        if (uriType != "file" && !row.containsKey(FileColumns.MEDIA_TYPE)) {
            row.put(FileColumns.MEDIA_TYPE, mapOf("images" to 1, "audio" to 2, "video" to 3)[uriType])
        }
        val id = synchronized(this) { db.insert("files", null, row) }
        notifyChange(uri)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val count = synchronized(this) { db.update("files", values, where(uri, selection), selectionArgs) }
        if (count > 0) notifyChange(uri)
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val count = synchronized(this) { db.delete("files", where(uri, selection), selectionArgs) }
        if (count > 0) notifyChange(uri)
        return count
    }

    override fun getType(uri: Uri): String? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return null
        db.query("files", arrayOf(FileColumns.MIME_TYPE), "${FileColumns._ID}=?", arrayOf("$id"), null, null, null)
            .use { return if (it.moveToFirst()) it.getString(0) else null }
    }

    private fun notifyChange(uri: Uri) = context!!.contentResolver.notifyChange(uri, null)

    /**
     * Brings the index in line with the disk: new files and folders get a row, changed ones are
     * described again, and rows whose file is gone are dropped (pending rows stay).
     */
    @Synchronized
    private fun rescan() {
        val root = Environment.getExternalStorageDirectory() ?: return
        val known = HashMap<String, Triple<Long, Long, Long>>()
        db.query("files", arrayOf(FileColumns._ID, FileColumns.DATA, FileColumns.DATE_MODIFIED, FileColumns.SIZE),
            "${FileColumns.IS_PENDING}=0", null, null, null, null).use {
            while (it.moveToNext()) known[it.getString(1) ?: ""] = Triple(it.getLong(0), it.getLong(2), it.getLong(3))
        }
        db.beginTransaction()
        try {
            fun walk(dir: File, hidden: Boolean) {
                val inHidden = hidden || dir.name.startsWith(".") || File(dir, ".nomedia").exists()
                for (file in dir.listFiles()?.sortedBy { it.name } ?: return) {
                    val old = known.remove(file.path)
                    val size = if (file.isDirectory) 0L else file.length()
                    if (old == null || old.second != file.lastModified() / 1000 || old.third != size) {
                        val row = ContentValues()
                        describe(file, inHidden || file.name.startsWith(".")).forEach { (k, v) -> putAny(row, k, v) }
                        if (old == null) {
                            row.put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                            db.insert("files", null, row)
                        } else {
                            db.update("files", row, "${FileColumns._ID}=?", arrayOf("${old.first}"))
                        }
                    }
                    if (file.isDirectory) walk(file, inHidden)
                }
            }
            walk(root, false)
            known.values.forEach { db.delete("files", "${FileColumns._ID}=?", arrayOf("${it.first}")) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The columns a scan reads from one file on disk. */
    private fun describe(file: File, hidden: Boolean): Map<String, Any?> {
        val root = Environment.getExternalStorageDirectory()
        val mime = if (file.isDirectory) null
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        val mediaType = when {
            hidden || mime == null -> FileColumns.MEDIA_TYPE_NONE
            mime.startsWith("image/") -> FileColumns.MEDIA_TYPE_IMAGE
            mime.startsWith("audio/") -> FileColumns.MEDIA_TYPE_AUDIO
            mime.startsWith("video/") -> FileColumns.MEDIA_TYPE_VIDEO
            else -> FileColumns.MEDIA_TYPE_NONE
        }
        val relative = file.parentFile?.relativeToOrNull(root)?.path?.let { if (it.isEmpty()) "" else "$it/" }
        val row = linkedMapOf<String, Any?>(
            FileColumns.DATA to file.path,
            FileColumns.DISPLAY_NAME to file.name,
            FileColumns.TITLE to file.nameWithoutExtension,
            FileColumns.MIME_TYPE to mime,
            FileColumns.MEDIA_TYPE to mediaType,
            FileColumns.SIZE to if (file.isDirectory) 0L else file.length(),
            FileColumns.DATE_MODIFIED to file.lastModified() / 1000,
            FileColumns.RELATIVE_PATH to relative,
            FileColumns.BUCKET_DISPLAY_NAME to file.parentFile?.name
        )
        if (mediaType == FileColumns.MEDIA_TYPE_AUDIO || mediaType == FileColumns.MEDIA_TYPE_VIDEO) {
            val meta = readMetadata(file)
            row[AudioColumns.DURATION] = meta[MediaMetadataRetriever.METADATA_KEY_DURATION]?.toLongOrNull() ?: wavDuration(file)
            val artist = meta[MediaMetadataRetriever.METADATA_KEY_ARTIST] ?: MediaStore.UNKNOWN_STRING
            val album = meta[MediaMetadataRetriever.METADATA_KEY_ALBUM] ?: file.parentFile?.name
            row[AudioColumns.ARTIST] = artist
            row[AudioColumns.ARTIST_ID] = artist.hashCode().toLong() and 0xffffffffL
            row[AudioColumns.ALBUM] = album
            row[AudioColumns.ALBUM_ID] = "${file.parent}/$album".hashCode().toLong() and 0xffffffffL
        }
        if (mediaType == FileColumns.MEDIA_TYPE_AUDIO) {
            // As the device's scanner does: the standard folders mark ringtones, alarms and the
            // like, and any other audio counts as music.
            val dirs = file.parentFile?.relativeToOrNull(root)?.path?.split(File.separator).orEmpty()
            val kinds = mapOf(
                AudioColumns.IS_RINGTONE to Environment.DIRECTORY_RINGTONES,
                AudioColumns.IS_ALARM to Environment.DIRECTORY_ALARMS,
                AudioColumns.IS_NOTIFICATION to Environment.DIRECTORY_NOTIFICATIONS,
                AudioColumns.IS_PODCAST to Environment.DIRECTORY_PODCASTS
            ).mapValues { (_, dir) -> if (dirs.any { it.equals(dir, true) }) 1 else 0 }
            row.putAll(kinds)
            row[AudioColumns.IS_MUSIC] = if (kinds.values.all { it == 0 }) 1 else 0
        }
        return row
    }

    private fun readMetadata(file: File): Map<Int, String?> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            listOf(
                MediaMetadataRetriever.METADATA_KEY_DURATION,
                MediaMetadataRetriever.METADATA_KEY_ARTIST,
                MediaMetadataRetriever.METADATA_KEY_ALBUM
            ).associateWith { retriever.extractMetadata(it) }
        } catch (e: Exception) {
            emptyMap()
        } finally {
            retriever.release()
        }
    }

    /** Duration in ms from a RIFF/WAVE header (byte rate of "fmt ", size of "data"), else 0. */
    private fun wavDuration(file: File): Long = try {
        RandomAccessFile(file, "r").use { f ->
            fun int(): Long = Integer.reverseBytes(f.readInt()).toLong() and 0xffffffffL
            val head = ByteArray(12).also { f.readFully(it) }
            if (String(head, 0, 4) != "RIFF" || String(head, 8, 4) != "WAVE") return 0
            var byteRate = 0L
            while (f.filePointer + 8 <= f.length()) {
                val id = ByteArray(4).also { f.readFully(it) }.let { String(it) }
                val size = int()
                val next = f.filePointer + size + (size and 1)
                when (id) {
                    "fmt " -> { f.skipBytes(4); int(); byteRate = int() }
                    "data" -> return if (byteRate > 0) size * 1000 / byteRate else 0
                }
                f.seek(next)
            }
            0
        }
    } catch (e: Exception) {
        0
    }

    private fun putAny(row: ContentValues, key: String, value: Any?) = when (value) {
        null -> row.putNull(key)
        is Int -> row.put(key, value)
        is Long -> row.put(key, value)
        else -> row.put(key, value.toString())
    }
}
