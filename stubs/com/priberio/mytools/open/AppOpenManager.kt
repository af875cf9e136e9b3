// Stand-in for the ads module's AppOpenManager (app-open ads over Google Mobile Ads), which cannot
// be had here. It shows no ad: isShowingAd stays false and the ignored activities are only kept.
package com.priberio.mytools.open

import android.app.Application

class AppOpenManager(private val application: Application) {

    private var ignoreActivities: List<String> = emptyList()

    fun setIgnoreActivities(names: List<String>) {
        ignoreActivities = names
    }

    companion object {
        var isShowingAd = false
    }
}
