package com.ixsanex.android.filemanager

import com.ixsanex.android.filemanager.data.dropbox.DropboxClient
import host.dropbox.DropboxApiServer

/**
 * The host's part: starts the Dropbox stand-in server on loopback and points the app at it
 * (DropboxClient.SERVER), as the device reaches Dropbox over its network. A new start (each
 * test's) stops the previous server.
 */
object DropboxHost {
    private var server: DropboxApiServer? = null

    fun start(): DropboxApiServer {
        server?.stop()
        return DropboxApiServer().apply {
            start()
            System.setProperty(DropboxClient.SERVER, address)
        }.also { server = it }
    }
}
