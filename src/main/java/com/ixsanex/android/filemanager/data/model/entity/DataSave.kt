package com.ixsanex.android.filemanager.data.model.entity

import com.ixsanex.android.filemanager.Application

/**
 * Settings kept in MMKV (Application.dataStore). A null language means the default, "en".
 */
object DataSave {
    private const val KEY_LANGUAGE = "language"

    var language: String?
        get() = Application.dataStore.decodeString(KEY_LANGUAGE)
        set(value) {
            Application.dataStore.encode(KEY_LANGUAGE, value)
        }
}
