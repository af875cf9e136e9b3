// Stand-in for Dropbox's sign-in (its OAuth authorization pages and token endpoint cannot be reached
// here): hands out a new access token at once, as if the user had allowed the app. The stand-in API
// server (DropboxApiServer) takes any token until it is revoked.
package host.dropbox

import java.util.UUID

object DropboxSignIn {
    fun accessToken(): String = UUID.randomUUID().toString()
}
