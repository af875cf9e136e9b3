/*
 * Stores one shared recycle bin path string, empty by default, in an instance created on the first
 * getInstance call and reused after that.
 */
package com.ixsanex.android.filemanager.utils.singleton

class SingletonRecycleBinPath private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonRecycleBinPath

        @Synchronized
        fun getInstance(): SingletonRecycleBinPath {
            if (!Companion::instance.isInitialized) {
                instance = SingletonRecycleBinPath()
            }
            return instance
        }
    }

    var path: String = ""
}
