package com.daltadex.teams.appshared.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers network questions for code that has no context of its own; context is the application
 * context, set once the core starts. Before that every network counts as UNKNOWN.
 */
object NetworkHelper {
    var context: Context? = null

    private var locationCallback: LocationCallback? = null

    fun setCallback(callback: LocationCallback?) {
        locationCallback = callback
    }

    fun getCurrentNetworkType(): NetTypes {
        val connectivityManager = context?.getSystemService(ConnectivityManager::class.java) ?: return NetTypes.UNKNOWN
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            ?: return NetTypes.UNKNOWN
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetTypes.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetTypes.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetTypes.CELLULAR
            else -> NetTypes.UNKNOWN
        }
    }
}
