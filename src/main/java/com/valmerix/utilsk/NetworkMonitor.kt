package com.valmerix.utilsk

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData

/**
 * A network callback shared by the screens that register it: [connectivityLiveData] holds true
 * while a network with internet access is up, and false once it is lost.
 */
object NetworkMonitor : ConnectivityManager.NetworkCallback() {

    @JvmField
    val connectivityLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onAvailable(network: Network) {
        connectivityLiveData.postValue(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        connectivityLiveData.postValue(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }

    override fun onLost(network: Network) {
        connectivityLiveData.postValue(false)
    }

    override fun onUnavailable() {
        connectivityLiveData.postValue(false)
    }
}
