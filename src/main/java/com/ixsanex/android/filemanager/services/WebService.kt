/*
 * Runs a NanoHTTPD server over external storage while the service is started, and keeps the shared
 * isOnline flag in step. The companion's start and stop set the flag at once and start or stop the
 * service. onStartCommand builds the server, or clears the flag and stops itself when starting
 * throws. Each request resolves against the storage root: files stream out, and a folder gets its
 * page on GET and takes an upload on POST.
 */
package com.ixsanex.android.filemanager.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Wi-Fi transfer: while started, an HTTP server on port [PORT] (all interfaces) serves one page per
 * folder of external storage, with a download link for each file and an upload form that writes the
 * chosen file into the folder shown.
 */
class WebService : Service() {

    private var server: Server? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start while running keeps the existing server.
        if (server == null) {
            try {
                server = Server(Environment.getExternalStorageDirectory()).apply { start() }
                isOnline = true
            } catch (e: IOException) {
                isOnline = false
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        isOnline = false
        super.onDestroy()
    }

    private class Server(root: File) : NanoHTTPD(PORT) {

        private val base = root.canonicalFile

        override fun serve(session: IHTTPSession): Response {
            val file = File(base, session.uri).canonicalFile
            // The canonical form resolves ".." and links before this test. With base
            // /storage/emulated/0, the URI "/../1" becomes /storage/emulated/1, fails the test and
            // gets 403. The added separator keeps a sibling such as /storage/emulated/01 out.
            if (file != base && !file.path.startsWith(base.path + File.separator)) {
                return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden")
            }
            if (!file.exists()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
            }
            if (file.isFile) {
                return newFixedLengthResponse(
                    Response.Status.OK, "application/octet-stream", FileInputStream(file), file.length()
                )
            }
            if (session.method == Method.POST) {
                val files = HashMap<String, String>()
                // Browsers send the part headers (the file's name) in the page's UTF-8 and name no charset.
                session.headers["content-type"]?.let {
                    session.headers["content-type"] = ContentType(it).tryUTF8().contentTypeHeader
                }
                session.parseBody(files)
                // parameters holds the browser's file name and files the path of the temporary
                // copy. File(...).name keeps only the last segment, so "../x.txt" is saved as
                // x.txt in the shown folder.
                val name = session.parameters["file"]?.firstOrNull()?.let { File(it).name }
                val upload = files["file"]
                if (!name.isNullOrEmpty() && upload != null) {
                    // An existing file of the same name is replaced.
                    File(upload).copyTo(File(file, name), overwrite = true)
                }
                // A 303 makes the browser GET the folder page again, so a reload does not resend
                // the upload.
                return newFixedLengthResponse(Response.Status.REDIRECT_SEE_OTHER, MIME_PLAINTEXT, "")
                    .apply { addHeader("Location", href(file)) }
            }
            return newFixedLengthResponse(page(file))
        }

        private fun page(dir: File): String {
            val title = TextUtils.htmlEncode("/" + relative(dir).joinToString("/"))
            val items = StringBuilder()
            // Non-null, because dir lies strictly under base here.
            if (dir != base) items.append(link(dir.parentFile!!, ".."))
            // Folders come first, since false sorts before true, then names ignoring case; an
            // unreadable folder lists nothing.
            dir.listFiles()?.sortedWith(compareBy({ it.isFile }, { it.name.lowercase() }))?.forEach {
                items.append(link(it, if (it.isDirectory) it.name + "/" else it.name))
            }
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>" +
                "<h3>$title</h3><form method=\"post\" enctype=\"multipart/form-data\" action=\"${href(dir)}\">" +
                "<input type=\"file\" name=\"file\"> <input type=\"submit\" value=\"Upload\"></form>" +
                "<ul>$items</ul></body></html>"
        }

        private fun link(file: File, label: String): String {
            // The download attribute makes a browser save the file instead of opening it.
            val download = if (file.isFile) " download" else ""
            return "<li><a href=\"${href(file)}\"$download>${TextUtils.htmlEncode(label)}</a></li>"
        }

        /**
         * Example: base /storage/emulated/0 and file /storage/emulated/0/Music/a.mp3 give [Music,
         * a.mp3]; base itself gives an empty list.
         */
        private fun relative(file: File): List<String> =
            file.path.removePrefix(base.path).split(File.separatorChar).filter { it.isNotEmpty() }

        private fun href(file: File): String {
            // Each segment is encoded on its own, so the slashes stay separators. A folder "My
            // Music" becomes "/My%20Music/", and the root becomes "/".
            val path = relative(file).joinToString("/") { Uri.encode(it) }
            return if (file.isDirectory && path.isNotEmpty()) "/$path/" else "/$path"
        }
    }

    companion object {
        const val PORT = 12345

        @Volatile
        var isOnline = false
            private set

        // The flag is set at once: the screen reads it right after the switch to keep the switch on.
        fun start(context: Context) {
            isOnline = true
            context.startService(Intent(context, WebService::class.java))
        }

        fun stop(context: Context) {
            isOnline = false
            context.stopService(Intent(context, WebService::class.java))
        }
    }
}
