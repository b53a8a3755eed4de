package com.valmerix.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valmerix.util.CommonUtil

/**
 * Network checks that screens and click handlers make before a request.
 */
object BaseActivityUtils {

    /** True when the active network has internet capability. */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = CommonUtil.isNetworkAvailable(context)

    /** True when any network has internet capability. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.allNetworks.any { network ->
            cm.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }
}
