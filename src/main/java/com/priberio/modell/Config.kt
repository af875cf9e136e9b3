/*
 * Plain value types for one ad format's settings each. RemoteConfigAdmob groups lists of them, and
 * both a list and its entries may be null.
 */
package com.priberio.modell

data class ConfigFull(val network: String, val idFull: String, val enabled: Boolean)

data class ConfigNative(val enabled: Boolean, val idNative: String, val network: String)

data class ConfigOpen(val enabled: Boolean, val idOpen: String)

data class ConfigBanner(val enabled: Boolean, val idBanner: String, val network: String)

/** One remote-config entry: the ad units of each format. */
data class RemoteConfigAdmob(
    val configFull: List<ConfigFull?>? = null,
    val configNative: List<ConfigNative?>? = null,
    val configOpen: List<ConfigOpen?>? = null,
    val configBanner: List<ConfigBanner?>? = null
)
