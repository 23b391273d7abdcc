package com.daltadex.teams.appshared.utils

/**
 * Told when the network layer needs the location permission (e.g. to read the Wi-Fi BSSID).
 */
abstract class LocationCallback {
    abstract fun onLocationPermissionRequested()
}
