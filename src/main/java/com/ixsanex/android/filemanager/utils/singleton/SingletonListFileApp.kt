/*
 * Shares one mutable list of FileApp entries across the process through a lazily created instance.
 * The list starts empty, and callers can add to it, remove from it or replace it.
 */
package com.ixsanex.android.filemanager.utils.singleton

import com.ixsanex.android.filemanager.data.model.entity.FileApp

class SingletonListFileApp private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonListFileApp

        @Synchronized
        fun getInstance(): SingletonListFileApp {
            if (!Companion::instance.isInitialized) {
                instance = SingletonListFileApp()
            }
            return instance
        }
    }

    /**
     * Callers get the same list object, so a change made through one caller is seen by all.
     */
    var listFileApp: MutableList<FileApp> = mutableListOf()

    // Callers also use the Java-style getter.
    @JvmName("readListFileApp") fun getListFileApp() = listFileApp
}
