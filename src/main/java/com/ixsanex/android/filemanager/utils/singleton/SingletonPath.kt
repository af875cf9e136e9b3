/*
 * Keeps one process-wide path string, empty until set, so separate callers read and write the same
 * value. The instance property and getInstance both return that one object.
 */
package com.ixsanex.android.filemanager.utils.singleton

class SingletonPath private constructor() {
    companion object {
        @Volatile
        private lateinit var INSTANCE: SingletonPath

        // Callers also write SingletonPath.instance.
        @get:JvmName("instance")
        val instance: SingletonPath get() = getInstance()

        /**
         * The lock stops two threads from both seeing no instance and each creating one.
         */
        @Synchronized
        fun getInstance(): SingletonPath {
            if (!Companion::INSTANCE.isInitialized) {
                INSTANCE = SingletonPath()
            }
            return INSTANCE
        }
    }

    var path = ""

    // Callers also use the Java-style accessors.
    @JvmName("changePath") fun setPath(path: String) { this.path = path }
    @JvmName("readPath") fun getPath() = path
}
