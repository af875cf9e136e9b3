/*
 * Keeps one shared pair of optional files, oldFile and newFile, reachable from anywhere through
 * getInstance. Both start as null until some caller assigns them.
 */
package com.ixsanex.android.filemanager.utils.singleton

import java.io.File

class SingletonFile private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonFile

        /**
         * Locking makes the initialization check and the assignment a single step.
         */
        @Synchronized
        fun getInstance(): SingletonFile {
            if (!Companion::instance.isInitialized) {
                instance = SingletonFile()
            }
            return instance
        }
    }

    var oldFile: File? = null
    var newFile: File? = null

    // Callers also use the Java-style getters.
    @JvmName("readOldFile") fun getOldFile() = oldFile
    @JvmName("readNewFile") fun getNewFile() = newFile
}
