/*
 * Round-trips rows through the app's Repository and database. Favourites, recycle-bin rows and
 * hidden files are inserted, then read back from the first emission of their flows, then updated
 * or deleted. Every table is emptied before each test, because the repository and database are
 * shared instances. Without that, rows from an earlier test would break the single() and isEmpty()
 * checks.
 */
package com.ixsanex.android.filemanager.data

import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.data.database.AppDatabase
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val repository = Application.repository

    @Before
    fun emptyTables() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables()
    }

    @Test
    fun favouriteIsFoundByPathTypeAndNameAndRemoved() = runBlocking {
        val photo = FileApp(name = "a.jpg", path = "/sdcard/DCIM/a.jpg", type = "image/jpeg", size = 10)
        repository.insertFavourite(photo)

        // single() fails unless exactly one row was stored, and first() reads only the flow's
        // current content.
        val stored = repository.getAllFavorite().first().single()
        assertEquals(photo.path, stored.path)
        // The lookup matches path, type and name together: the same path and name with video/mp4
        // instead of image/jpeg gives null.
        assertEquals(stored, repository.isFavourite(photo.path, photo.type, photo.name))
        assertNull(repository.isFavourite(photo.path, "video/mp4", photo.name))

        repository.deleteFavourite(stored)
        assertTrue(repository.getAllFavorite().first().isEmpty())
    }

    @Test
    fun recycleBinRowsAreListedThenCleared() = runBlocking {
        repository.insertFileDelete(FileDelete(name = "a.txt", currentPath = "/bin/a.txt", originPath = "/sdcard/a.txt"))
        repository.insertFileDelete(FileDelete(name = "b.txt", currentPath = "/bin/b.txt", originPath = "/sdcard/b.txt"))
        // Sorted so the check does not depend on the order getAllFileDelete returns rows in.
        assertEquals(listOf("a.txt", "b.txt"), repository.getAllFileDelete().first().map { it.name }.sorted())

        // Only the recycle-bin table is checked after clearAll.
        repository.clearAll()
        assertTrue(repository.getAllFileDelete().first().isEmpty())
    }

    @Test
    fun hiddenFileIsRenamedThenUnhidden() = runBlocking {
        repository.insertFileHide(FileHide(name = "a.pdf", currentPath = "/hide/a.pdf", originPath = "/sdcard/a.pdf"))
        val hidden = repository.getAllFileHide().first().single()

        // copy keeps every field but name and currentPath, so the update finds the stored row; the
        // single name afterwards shows no second row was added.
        repository.updateFileHide(hidden.copy(name = "b.pdf", currentPath = "/hide/b.pdf"))
        assertEquals(listOf("b.pdf"), repository.getAllFileHide().first().map { it.name })

        // The whole list is passed, here just the one remaining row.
        repository.deleteFileHide(repository.getAllFileHide().first())
        assertTrue(repository.getAllFileHide().first().isEmpty())
    }
}
