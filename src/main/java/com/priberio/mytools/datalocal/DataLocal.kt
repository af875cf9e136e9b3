/*
 * Keeps a VIP flag and a saved timestamp in a private shared-preferences file, and picks the ad
 * unit configurations the app uses. Writes go through one type-dispatching helper, while reads use
 * the same fixed keys directly. Each ad list getter takes its format's list from the first remote
 * config entry, falling back to three built-in placeholder units.
 */
package com.priberio.mytools.datalocal

import android.content.Context
import android.content.SharedPreferences
import com.priberio.modell.ConfigBanner
import com.priberio.modell.ConfigFull
import com.priberio.modell.ConfigNative
import com.priberio.modell.ConfigOpen
import com.priberio.mytools.AppAdmob

object DataLocal {


    /**
     * The preferences file is looked up again on every call, so AppAdmob.appContext must be
     * available before any method here runs.
     */
    private fun sharedPreferences(): SharedPreferences {
        return AppAdmob.appContext
            .getSharedPreferences("Data_Local", Context.MODE_PRIVATE)

    }

    private fun save(key: String, value: Any) {
        val editor = sharedPreferences().edit()
        // Picks the typed putter by runtime type; any other value, such as a String or Double, is
        // stored through toString and must be read back as a string.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after a save sees the new value.
        editor.apply()
    }

    fun setIsVip(value: Boolean) {
        save("key_vip_sub", value)
    }

    fun isVip(): Boolean {
        return sharedPreferences().getBoolean("key_vip_sub", false)
    }
    fun getTimeSave():Long{
        // With nothing stored, the default is the current time, so until setTimeSave runs each
        // call returns a fresh value.
        return sharedPreferences().getLong("save_time",System.currentTimeMillis())
    }

    fun setTimeSave(value: Long) {
        save("save_time", value)
    }

    // Ad unit lists come from the remote config when present, otherwise from the built-in defaults
    fun listKeyFull(): List<ConfigFull?> {
        val remoteConfigAdmob = AppAdmob.remoteConfigViewModel.remoteConfigAdmob
        // Only the first remote entry is consulted; any later entries are ignored.
        if (remoteConfigAdmob.isNotEmpty()){
            // Falls back only when configFull is null; a non-null empty list is returned as is,
            // leaving no interstitial units.
            return remoteConfigAdmob.first().configFull?.let {
                return it
            } ?: getKeyFull()
        }else{
            return getKeyFull()
        }

    }

    fun listKeyNative(): List<ConfigNative?> {
        val remoteConfigAdmob = AppAdmob.remoteConfigViewModel.remoteConfigAdmob
        if (remoteConfigAdmob.isNotEmpty()){
            return remoteConfigAdmob.first().configNative?.let { return it  } ?: getKeyNative()
        }else{
            return getKeyNative()
        }


    }

    fun listKeyOpen(): List<ConfigOpen?> {

        val remoteConfigAdmob = AppAdmob.remoteConfigViewModel.remoteConfigAdmob
        if (remoteConfigAdmob.isNotEmpty()){
            return remoteConfigAdmob.first().configOpen?.let { return   it } ?: getKeyOpen()
        }else{
            return getKeyOpen()
        }
    }

    fun listKeyBanner(): List<ConfigBanner?> {

        val remoteConfigAdmob = AppAdmob.remoteConfigViewModel.remoteConfigAdmob
        if (remoteConfigAdmob.isNotEmpty()){
            return remoteConfigAdmob.first().configBanner?.let { return  it  } ?: getKeyBanner()
        }else{
            return getKeyBanner()
        }

    }

    /**
     * Built-in defaults hold three enabled admob entries; a new mutable list is built on each
     * call, so a caller changing it does not affect later results.
     */
    private fun getKeyFull(): MutableList<ConfigFull> {
        return mutableListOf(
            ConfigFull(
                "admob",
                "YOUR_ADMOB_INTERSTITIAL_ID_1",
                true
            ),  ConfigFull(
                "admob",
                "YOUR_ADMOB_INTERSTITIAL_ID_2",
                true
            ),  ConfigFull(
                "admob",
                "YOUR_ADMOB_INTERSTITIAL_ID_3",
                true
            )
        )
    }

    private fun getKeyNative(): MutableList<ConfigNative> {
        return mutableListOf(
            ConfigNative(true, "YOUR_ADMOB_NATIVE_ID_1", "admob"),
            ConfigNative(true, "YOUR_ADMOB_NATIVE_ID_2", "admob"),
            ConfigNative(true, "YOUR_ADMOB_NATIVE_ID_3", "admob")
        )
    }

    private fun getKeyOpen(): MutableList<ConfigOpen> {
        return mutableListOf(
            ConfigOpen(true, "YOUR_ADMOB_APP_OPEN_ID_1"),
            ConfigOpen(true, "YOUR_ADMOB_APP_OPEN_ID_2"),
            ConfigOpen(true, "YOUR_ADMOB_APP_OPEN_ID_3")
        )
    }

    private fun getKeyBanner(): MutableList<ConfigBanner> {
        return mutableListOf(
            ConfigBanner(true, "YOUR_ADMOB_BANNER_ID_1", "admob"),
            ConfigBanner(true, "YOUR_ADMOB_BANNER_ID_2", "admob"),
            ConfigBanner(true, "YOUR_ADMOB_BANNER_ID_3", "admob")
        )
    }

}
