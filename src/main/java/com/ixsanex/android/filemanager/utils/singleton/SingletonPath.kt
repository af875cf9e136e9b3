package com.ixsanex.android.filemanager.utils.singleton

class SingletonPath private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonPath

        /**
         * Creates the instance on first use; all later calls return it.
         */
        @Synchronized
        fun getInstance(): SingletonPath {
            if (!Companion::instance.isInitialized) {
                instance = SingletonPath()
            }
            return instance
        }
    }

    var path = ""
}
