package com.ixsanex.android.filemanager.data.dropbox

import com.dropbox.core.DbxHost
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.StandardHttpRequestor
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import com.dropbox.core.v2.files.WriteMode
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.ui.activities.ByExtensionComparator
import com.ixsanex.android.filemanager.ui.activities.ByExtensionDescendingComparator
import com.ixsanex.android.filemanager.ui.activities.ByModifiedTimeComparator
import com.ixsanex.android.filemanager.ui.activities.ByModifiedTimeDescendingComparator
import com.ixsanex.android.filemanager.ui.activities.ByNameComparator
import com.ixsanex.android.filemanager.ui.activities.ByNameDescendingComparator
import com.ixsanex.android.filemanager.ui.activities.BySizeComparator
import com.ixsanex.android.filemanager.ui.activities.BySizeDescendingComparator
import com.ixsanex.android.filemanager.utils.Constants
import host.dropbox.DropboxSignIn
import java.io.File
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in Dropbox account through the Dropbox SDK: sign-in, the files of its root folder,
 * uploads into it, and sign-out. The access token is kept in MMKV (Application.dataStore); the
 * account's mail is the caller's to keep (DataViewModel.setDropboxMail). Each call runs on the IO
 * dispatcher and throws the SDK's DbxException (or an IOException) when it fails.
 */
object DropboxClient {

    /**
     * System property naming the Dropbox server as "host:port"; when it is set, the SDK's requests
     * go to it over plain HTTP instead of to Dropbox's hosts.
     */
    const val SERVER = "dropbox.server"

    private const val KEY_TOKEN = "DROPBOX_TOKEN"

    private val dataStore get() = Application.dataStore

    fun isLoggedIn() = !dataStore.decodeString(KEY_TOKEN).isNullOrEmpty()

    private fun client(token: String = dataStore.decodeString(KEY_TOKEN) ?: ""): DbxClientV2 {
        val config = DbxRequestConfig.newBuilder(Application.appContext.packageName)
        val server = System.getProperty(SERVER) ?: return DbxClientV2(config.build(), token)
        // The SDK builds https URLs without a port, so they are pointed at the server here.
        val host = server.substringBefore(':')
        val requestor = object : StandardHttpRequestor(StandardHttpRequestor.Config.DEFAULT_INSTANCE) {
            override fun prepRequest(url: String, headers: Iterable<Header>, streaming: Boolean): HttpURLConnection =
                super.prepRequest(url.replaceFirst("https://$host/", "http://$server/"), headers, streaming)
        }
        return DbxClientV2(config.withHttpRequestor(requestor).build(), token, DbxHost(host, host, host, host))
    }

    /** Signs in, keeps the token and returns the account's mail. */
    suspend fun login(): String = withContext(Dispatchers.IO) {
        val token = DropboxSignIn.accessToken()
        val mail = client(token).users().currentAccount.email
        dataStore.encode(KEY_TOKEN, token)
        mail
    }

    /** The files of the root folder, in the order of one of the Constants.SORTED_BY_* keys. */
    suspend fun listFiles(sortedBy: String?): List<Metadata> = withContext(Dispatchers.IO) {
        val client = client()
        var result = client.files().listFolder("")
        val entries = result.entries.toMutableList()
        while (result.hasMore) {
            result = client.files().listFolderContinue(result.cursor)
            entries += result.entries
        }
        val files: List<Metadata> = entries.filterIsInstance<FileMetadata>()
        val comparator: Comparator<Metadata>? = when (sortedBy) {
            Constants.SORTED_BY_NAME_FROM_A_TO_Z -> ByNameComparator<Metadata>()
            Constants.SORTED_BY_NAME_FROM_Z_TO_A -> ByNameDescendingComparator<Metadata>()
            Constants.SORTED_BY_TYPE_FROM_OLD_TO_NEW -> ByModifiedTimeComparator<Metadata>()
            Constants.SORTED_BY_TYPE_FROM_NEW_TO_OLD -> ByModifiedTimeDescendingComparator<Metadata>()
            Constants.SORTED_BY_TYPE_FROM_SMALL_TO_BIG -> BySizeComparator<Metadata>()
            Constants.SORTED_BY_TYPE_FROM_BIG_TO_SMALL -> BySizeDescendingComparator<Metadata>()
            Constants.SORTED_BY_TYPE_FROM_A_TO_Z -> ByExtensionComparator<Metadata>()
            Constants.SORTED_BY_TYPE_FROM_Z_TO_A -> ByExtensionDescendingComparator<Metadata>()
            else -> null
        }
        if (comparator != null) files.sortedWith(comparator) else files
    }

    /** Uploads each file into the root folder under its name, replacing a file of that name. */
    suspend fun upload(files: List<File>): List<FileMetadata> = withContext(Dispatchers.IO) {
        val client = client()
        files.map { file ->
            file.inputStream().use {
                client.files().uploadBuilder("/" + file.name).withMode(WriteMode.OVERWRITE).uploadAndFinish(it)
            }
        }
    }

    /** Revokes the token and forgets it. */
    suspend fun logout() = withContext(Dispatchers.IO) {
        client().auth().tokenRevoke()
        dataStore.encode(KEY_TOKEN, null)
    }
}
