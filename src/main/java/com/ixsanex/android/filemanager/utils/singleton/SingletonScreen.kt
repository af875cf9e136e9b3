package com.ixsanex.android.filemanager.utils.singleton

import com.ixsanex.android.filemanager.data.model.response.Screen

class SingletonScreen private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonScreen

        /**
         * Synchronized check-and-create keeps a single instance even when threads call this at
         * once.
         */
        @Synchronized
        fun getInstance(): SingletonScreen {
            if (!Companion::instance.isInitialized) {
                instance = SingletonScreen()
            }
            return instance
        }
    }

    var type: Screen = Screen.Main
}
