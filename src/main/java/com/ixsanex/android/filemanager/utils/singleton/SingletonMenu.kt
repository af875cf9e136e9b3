/*
 * Holds shared menu state in one lazily created instance. The integer type starts at -1 and the
 * function string starts empty. The instance property and getInstance return the same object.
 */
package com.ixsanex.android.filemanager.utils.singleton

class SingletonMenu private constructor() {
    companion object {
        @Volatile
        private lateinit var INSTANCE: SingletonMenu

        // Callers also write SingletonMenu.instance.
        @get:JvmName("instance")
        val instance: SingletonMenu get() = getInstance()

        @Synchronized
        fun getInstance(): SingletonMenu {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = SingletonMenu()
            }
            return INSTANCE
        }
    }

    var type: Int = -1
    var function: String = ""

    // Callers also use the Java-style setter.
    @JvmName("changeType") fun setType(type: Int) { this.type = type }
}
