package com.ixsanex.android.filemanager.utils.singleton

class SingletonMenu private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonMenu

        /**
         * Synchronized lazy creation: concurrent first callers all receive the same single
         * instance.
         */
        @Synchronized
        fun getInstance(): SingletonMenu {
            if (!Companion::instance.isInitialized) {
                instance = SingletonMenu()
            }
            return instance
        }
    }

    var type: Int = -1
    var function: String = ""
}
