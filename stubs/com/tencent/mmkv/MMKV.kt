// Stand-in for MMKV (com.tencent:mmkv), whose native library cannot load here: a key-value store
// kept in memory and persisted to one file under the app's files dir. Only the members the app calls.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {

    private val values = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    /** A null value removes the key. Each write is saved to the file at once. */
    fun encode(key: String, value: String?): Boolean {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        file.outputStream().use { values.store(it, null) }
        return true
    }

    fun decodeString(key: String): String? = values.getProperty(key)

    fun encode(key: String, value: Boolean): Boolean = encode(key, value.toString())

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    companion object {
        private var rootDir: File? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            rootDir = dir
            default = null
            return dir.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV(File(dir, "mmkv.default")).also { default = it }
        }
    }
}
