package com.ixsanex.android.filemanager

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here (see README): the host's part (all-files
 * access, the MediaStore and Dropbox stand-ins), then the manifest's launcher, its start button,
 * and the home screen. Prints the visible texts and writes target/start-screen.png.
 * Run it alone with `mvn test -Dtest=StartHarness`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHarness {
    @Test
    fun start() {
        AppHost.prepare()
        val home = AppHost.startToHome().get()
        val root = home.window.decorView
        println("Home screen (${home.javaClass.simpleName}): " + AppHost.visibleTexts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }
}
