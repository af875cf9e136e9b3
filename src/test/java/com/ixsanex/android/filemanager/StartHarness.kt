package com.ixsanex.android.filemanager

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start under Robolectric, its host here (see README): boots the process from the
 * manifest's Application. Run it alone with `mvn test -Dtest=StartHarness`.
 */
@RunWith(RobolectricTestRunner::class)
class StartHarness {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        MediaStoreHost.register()
        println("Started ${app.javaClass.name} (${app.packageName}) from the manifest")
    }
}
