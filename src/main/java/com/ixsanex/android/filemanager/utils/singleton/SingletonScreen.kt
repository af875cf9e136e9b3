/*
 * Tracks the current Screen in one shared instance, starting at Screen.Main. Callers switch it
 * with setType and read it back from type.
 */
package com.ixsanex.android.filemanager.utils.singleton

import com.ixsanex.android.filemanager.data.model.response.Screen

class SingletonScreen private constructor() {
    companion object {
        @Volatile
        private lateinit var INSTANCE: SingletonScreen

        // Callers also write SingletonScreen.instance.
        @get:JvmName("instance")
        val instance: SingletonScreen get() = getInstance()

        /**
         * Synchronized, so concurrent first calls still produce the single instance that every
         * later call returns.
         */
        @Synchronized
        fun getInstance(): SingletonScreen {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = SingletonScreen()
            }
            return INSTANCE
        }
    }

    var type: Screen = Screen.Main

    // Callers also use the Java-style setter.
    @JvmName("changeType") fun setType(type: Screen) { this.type = type }
}
