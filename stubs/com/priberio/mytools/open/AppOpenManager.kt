package com.priberio.mytools.open

import android.app.Application

/**
 * Shows an app-open ad when the app comes to the foreground, except over the activities named in
 * setIgnoreActivities.
 */
class AppOpenManager(private val application: Application) {

    private var ignoreActivities: List<String> = emptyList()

    fun setIgnoreActivities(names: List<String>) {
        ignoreActivities = names
    }

    companion object {
        var isShowingAd = false
    }
}
