/*
 * Robolectric checks of the app's start and of the interstitial path with no ad loaded. The
 * manifest's Application must be the app's class, share its context and use MMKV's default store.
 * Showing with no ad, or with the VIP flag set, must run the dismiss callback before the call
 * returns. Loading must end in one overall failure.
 */
package com.ixsanex.android.filemanager

import org.robolectric.RuntimeEnvironment
import com.priberio.mytools.AppAdmob
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.interstitial.AdsFullManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ApplicationTest {

    @Test
    fun bootsFromTheManifestApplication() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Application)
        assertSame(app, Application.appContext)
        // dataStore must be the very instance MMKV gives as its default, so both name one store.
        assertSame(Application.dataStore, com.tencent.mmkv.MMKV.defaultMMKV())
    }

    @Test
    fun interstitialWithoutAnAdRunsTheCallbackAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        var dismissed = 0
        AdsFullManager.showInterstitial(app) { dismissed++ }
        assertEquals(1, dismissed)

        var failedAll = 0
        AdsFullManager.loadInterstitial(app, onFailedToLoadAll = { failedAll++ })
        // Load results arrive through the main looper, so the failure count is read only after
        // idling it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("every ad unit is tried, then the chain fails once", 1, failedAll)
        assertEquals(null, AppAdmob.interstitialAd)
    }

    @Test
    fun vipSkipsTheInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        DataLocal.setIsVip(true)
        var dismissed = 0
        AdsFullManager.showInterstitialNoTime(app) { dismissed++ }
        assertEquals(1, dismissed)
        assertTrue(DataLocal.isVip())
    }
}
