/*
 * Holds one process-wide mail string, empty until set, in an instance created lazily on the first
 * getInstance call and shared by every caller after that.
 */
package com.ixsanex.android.filemanager.utils.singleton

class SingletonDropboxMail private constructor() {
    companion object {
        @Volatile
        private lateinit var instance: SingletonDropboxMail

        /**
         * The lock means concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(): SingletonDropboxMail {
            if (!Companion::instance.isInitialized) {
                instance = SingletonDropboxMail()
            }
            return instance
        }
    }

    var mail = ""

    // Callers also use the Java-style setter.
    @JvmName("changeMail") fun setMail(mail: String) { this.mail = mail }
}
