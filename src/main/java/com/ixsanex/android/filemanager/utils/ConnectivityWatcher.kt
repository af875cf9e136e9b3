package com.ixsanex.android.filemanager.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.ixsanex.android.filemanager.extention.isOnline

/**
 * Whether the device has a network: the current state when observed, then each change, while the
 * observer's lifecycle is active.
 */
class ConnectivityWatcher(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        override fun onLost(network: Network) = postValue(context.isOnline())
    }

    override fun onActive() {
        value = context.isOnline()
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}
