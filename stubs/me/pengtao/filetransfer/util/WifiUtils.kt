// Stand-in for WifiUtils of the Wi-Fi transfer library me.pengtao.filetransfer, which no registry
// serves: only getDeviceIpAddress(), the address the transfer screen shows, written from its caller.
package me.pengtao.filetransfer.util

import java.net.Inet4Address
import java.net.NetworkInterface

object WifiUtils {

    /** This device's IPv4 address, taken from a Wi-Fi (wlan) interface first, else "0.0.0.0". */
    fun getDeviceIpAddress(): String {
        val interfaces = runCatching {
            NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }
        }.getOrDefault(emptyList()).sortedBy { !it.name.startsWith("wlan") }
        for (nif in interfaces) {
            val address = nif.inetAddresses.toList().firstOrNull { it is Inet4Address }
            if (address != null) return address.hostAddress ?: "0.0.0.0"
        }
        return "0.0.0.0"
    }
}
