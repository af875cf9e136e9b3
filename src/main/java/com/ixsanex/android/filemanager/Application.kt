/*
 * Sets up process-wide state at startup for the Hilt-enabled application class. onCreate fills the
 * companion's appContext and dataStore after the superclass has initialised. The repository is
 * built lazily from appContext, so it must not be read before onCreate assigns that context.
 */
package com.ixsanex.android.filemanager

import android.content.Context
import com.ixsanex.android.filemanager.data.database.AppDatabase
import com.ixsanex.android.filemanager.data.repository.Repository
import com.priberio.mytools.AppAdmob
import com.priberio.mytools.open.AppOpenManager
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class Application : AppAdmob() {

    private lateinit var openAppManager: AppOpenManager

    companion object {
        lateinit var appContext: Context
        lateinit var dataStore: MMKV
        /**
         * Built on first access only, so reading it before appContext is set throws
         * UninitializedPropertyAccessException.
         */
        val repository: Repository by lazy { Repository(AppDatabase.getInstance(appContext)) }
    }

    override fun onCreate() {
        super.onCreate()
        configTimber()
        appContext = AppAdmob.appContext
        initOpenApp()
        initMKKV()
    }

    private fun initOpenApp() {
        openAppManager = AppOpenManager(this)
        openAppManager.setIgnoreActivities(listOf("StartViewActivity"))
    }

    private fun initMKKV() {
        // MMKV must be initialised before defaultMMKV() can return an instance, which fixes the
        // order of these two calls.
        MMKV.initialize(this)
        dataStore = MMKV.defaultMMKV()
    }

    private fun configTimber() {
    }
}
