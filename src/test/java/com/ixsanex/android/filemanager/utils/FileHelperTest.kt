/*
 * Checks FileHelper's per-kind totals, each returned as a "bytes-count" string, and its storage
 * figures, using zero-filled files of known sizes under Robolectric's external storage.
 */
package com.ixsanex.android.filemanager.utils

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileHelperTest {

    private fun write(path: String, bytes: Int) = File(Environment.getExternalStorageDirectory(), path).apply {
        parentFile?.mkdirs()
        writeBytes(ByteArray(bytes))
    }

    @Test
    fun sizesAndCountsByKindAndStorageUse() {
        // Kinds go by extension and folders are walked recursively: images give 100 + 50 = 150
        // bytes in 2 files.
        write("DCIM/a.jpg", 100)
        write("DCIM/Camera/b.png", 50)
        write("Movies/v.mp4", 200)
        write("Music/s.mp3", 30)
        write("Download/app.apk", 40)
        write("Download/notes.txt", 10)
        write("Download/deep/er/data.bin", 5)
        val context = RuntimeEnvironment.getApplication()

        assertEquals("150-2", FileHelper.calculateImage(context))
        assertEquals("200-1", FileHelper.calculateVideo(context))
        assertEquals("30-1", FileHelper.calculateMusic(context))
        assertEquals("40-1", FileHelper.calculateApp(context))
        // notes.txt and the nested data.bin fall under others: 10 + 5 = 15 bytes in 2 files.
        assertEquals("folders are not counted", "15-2", FileHelper.calculateOthers(context))

        // ShadowStatFs takes 100 blocks in all, 40 free and 30 available, at 4096 bytes a block;
        // used comes out as total minus available, (100 − 30) × 4096.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 30)
        assertEquals(100L * 4096, FileHelper.getTotalStorage())
        assertEquals(70L * 4096, FileHelper.getUsedStorage())
    }
}
