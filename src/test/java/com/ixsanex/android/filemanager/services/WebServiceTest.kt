package com.ixsanex.android.filemanager.services

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WebServiceTest {

    private fun open(path: String) =
        (URL("http://127.0.0.1:${WebService.PORT}$path").openConnection() as HttpURLConnection).apply {
            connectTimeout = 5000
            readTimeout = 5000
            instanceFollowRedirects = false
        }

    @Test
    fun listsDownloadsAndUploadsUnderExternalStorageUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        val root = Environment.getExternalStorageDirectory()
        File(root, "Docs").mkdirs()
        File(root, "Docs/note.txt").writeText("hello")
        File(root.parentFile, "outside.txt").writeText("not served")

        WebService.start(app)
        assertTrue(WebService.isOnline)
        val controller = Robolectric.buildService(WebService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        try {
            val page = open("/Docs/").inputStream.bufferedReader().readText()
            assertTrue(page, page.contains("<a href=\"/Docs/note.txt\" download>note.txt</a>"))
            assertEquals("hello", open("/Docs/note.txt").inputStream.bufferedReader().readText())
            assertEquals(403, open("/%2E%2E/outside.txt").responseCode)

            val upload = open("/Docs/").apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ")
            }
            upload.outputStream.use {
                it.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"up.txt\"\r\n" +
                    "Content-Type: text/plain\r\n\r\nuploaded\r\n--XyZ--\r\n").toByteArray())
            }
            assertEquals(303, upload.responseCode)
            assertEquals("uploaded", File(root, "Docs/up.txt").readText())
        } finally {
            WebService.stop(app)
            controller.destroy()
        }
        assertFalse(WebService.isOnline)
        assertNotNull(shadowOf(app).nextStoppedService)
        assertThrows(ConnectException::class.java) { Socket("127.0.0.1", WebService.PORT).close() }
    }
}
