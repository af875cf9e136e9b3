// Stand-in for Dropbox's API servers (API v2: api.dropboxapi.com and content.dropboxapi.com), which
// cannot be reached here. A NanoHTTPD server on loopback (a free port) with one account, answering
// only the calls the app makes: users/get_current_account, files/list_folder (the root folder),
// files/upload (kept in memory; a new upload to the same path replaces the file) and
// auth/token/revoke. Replies are JSON in the wire format of the served SDK (its model classes'
// toString()). Any bearer token is taken until it is revoked. The app talks to it when the system
// property DropboxClient.SERVER holds its address (see DropboxHost in src/test).
package host.dropbox

import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.ListFolderResult
import com.dropbox.core.v2.users.FullAccount
import com.dropbox.core.v2.users.Name
import com.dropbox.core.v2.userscommon.AccountType
import com.dropbox.core.v2.common.UserRootInfo
import fi.iki.elonen.NanoHTTPD
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.InputStream
import java.util.Date
import org.json.JSONObject

class DropboxApiServer(private val mail: String = "user@example.com") : NanoHTTPD("127.0.0.1", 0) {

    private val files = LinkedHashMap<String, FileMetadata>()
    private val revoked = HashSet<String>()

    /** "127.0.0.1:port", the value of the app's DropboxClient.SERVER setting. */
    val address: String get() = "127.0.0.1:$listeningPort"

    override fun serve(session: IHTTPSession): Response {
        val token = session.headers["authorization"]?.removePrefix("Bearer ")
        val body = readBody(session)
        synchronized(this) {
            if (token.isNullOrEmpty() || token in revoked) {
                return newFixedLengthResponse(
                    Response.Status.UNAUTHORIZED, JSON,
                    "{\"error_summary\": \"invalid_access_token/\", \"error\": {\".tag\": \"invalid_access_token\"}}"
                )
            }
            val reply = when (session.uri) {
                "/2/users/get_current_account" -> account().toString()
                "/2/files/list_folder" -> ListFolderResult(files.values.toList(), "0", false).toString()
                "/2/files/upload" -> upload(JSONObject(session.headers["dropbox-api-arg"]!!).getString("path"), body).toString()
                "/2/auth/token/revoke" -> "null".also { revoked += token }
                else -> return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Unknown API call")
            }
            return newFixedLengthResponse(Response.Status.OK, JSON, reply)
        }
    }

    private fun account(): FullAccount {
        val user = mail.substringBefore('@')
        return FullAccount(
            "dbid:" + user.padEnd(35, '0').take(35), Name(user, "", user, user, user.take(1)), mail,
            true, false, "en", "https://www.dropbox.com/referrals", false, AccountType.BASIC, UserRootInfo("1", "1")
        )
    }

    private fun upload(path: String, content: ByteArray): FileMetadata {
        val now = Date(System.currentTimeMillis() / 1000 * 1000)
        val number = files.size + 1
        return FileMetadata.newBuilder(
            path.substringAfterLast('/'), "id:$number", now, now, "%09x".format(number), content.size.toLong()
        ).withPathLower(path.lowercase()).withPathDisplay(path).build().also { files[path.lowercase()] = it }
    }

    /** The request body: Content-Length bytes, or the chunks of a chunked upload. */
    private fun readBody(session: IHTTPSession): ByteArray {
        val input = DataInputStream(session.inputStream)
        session.headers["content-length"]?.let { return ByteArray(it.toInt()).also(input::readFully) }
        val out = ByteArrayOutputStream()
        if (session.headers["transfer-encoding"] == "chunked") {
            while (true) {
                val size = readLine(input).substringBefore(';').trim().toInt(16)
                if (size == 0) break
                out.write(ByteArray(size).also(input::readFully))
                readLine(input)
            }
            readLine(input)
        }
        return out.toByteArray()
    }

    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1 || c == '\n'.code) return line.toString()
            if (c != '\r'.code) line.append(c.toChar())
        }
    }

    private companion object {
        const val JSON = "application/json"
    }
}
