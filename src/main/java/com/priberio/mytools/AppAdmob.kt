package com.priberio.mytools

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.priberio.modell.RemoteConfigAdmob
import com.priberio.mytools.open.AppOpenManager

/**
 * Base Application of the ads module: holds the application context and the ad state shared by
 * AdsFullManager and AppOpenManager. No remote config service is reachable here, so the remote
 * list stays empty and DataLocal's built-in ad units apply.
 */
open class AppAdmob : Application() {

    class RemoteConfigViewModel {
        var remoteConfigAdmob: List<RemoteConfigAdmob> = emptyList()
        var delayTimeShowNow: Long = 0L
    }

    companion object {
        lateinit var appContext: Context
        var remoteConfigViewModel = RemoteConfigViewModel()
        var interstitialAd: InterstitialAd? = null
        var isShowing = false
        var lasTimeShowAdsFull = 0L

        /** True while an app-open ad is on screen. */
        fun isOpen(): Boolean = AppOpenManager.isShowingAd
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }
}
