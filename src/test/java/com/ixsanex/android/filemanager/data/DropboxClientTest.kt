package com.ixsanex.android.filemanager.data

import com.dropbox.core.v2.files.FileMetadata
import com.ixsanex.android.filemanager.DropboxHost
import com.ixsanex.android.filemanager.data.dropbox.DropboxClient
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.viewModel.DataViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DropboxClientTest {

    @Test
    fun signInUploadListSortedAndSignOut() = runBlocking {
        DropboxHost.start()
        val dataViewModel = DataViewModel()
        dataViewModel.setDropboxMail(DropboxClient.login())
        assertEquals("user@example.com", dataViewModel.getDropboxMail().first())

        val dir = RuntimeEnvironment.getApplication().cacheDir
        val files = listOf(File(dir, "a.pdf").apply { writeText("1") }, File(dir, "b.txt").apply { writeText("12345") })
        DropboxClient.upload(files)
        val listed = DropboxClient.listFiles(Constants.SORTED_BY_TYPE_FROM_BIG_TO_SMALL)
        assertEquals(listOf("b.txt" to 5L, "a.pdf" to 1L), listed.map { it.name to (it as FileMetadata).size })

        DropboxClient.logout()
        dataViewModel.setDropboxMail("")
        assertFalse(DropboxClient.isLoggedIn())
        assertEquals("", DataViewModel().getDropboxMail().first())
    }
}
