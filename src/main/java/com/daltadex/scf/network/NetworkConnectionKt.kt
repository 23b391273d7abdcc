/*
 * Derives the app's network classification from platform NetworkCapabilities as internal extension
 * properties for NetworkConnection. hasInternet requires a validated internet capability,
 * networkType maps the first matching transport, and isConnected combines both with a suspension
 * check.
 */
@file:JvmName("NetworkConnectionKt")

package com.daltadex.scf.network

import android.net.NetworkCapabilities

import com.daltadex.teams.logging.TeamsLogger

/**
 * Order decides the result: a validated VPN running over wifi reports both transports and is
 * classified WIFI. Without validated internet, or with an unlisted transport, the result is
 * NO_NETWORK.
 */
internal val NetworkCapabilities.networkType: NetworkType
    get() {
        return when {
            !hasInternet -> {
                NetworkType.NO_NETWORK
            }
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                NetworkType.WIFI
            }
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                NetworkType.CELLULAR
            }
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                NetworkType.ETHERNET
            }
            hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
            hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                NetworkType.OTHER
            }
            else -> {
                NetworkType.NO_NETWORK
            }
        }
    }

/**
 * Both are needed because INTERNET alone is also reported by networks whose connectivity the
 * system has not confirmed, such as captive portals.
 */
internal val NetworkCapabilities.hasInternet: Boolean
    get() {
        val hasInternet = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        return hasInternet && isValidated
    }

internal val NetworkCapabilities.isConnected: Boolean
    get() {
        val hasWifi = hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val hasCell = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val hasEthr = hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        val hasVpn = hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        // Suspension matters only for cellular, so a suspended wifi or ethernet network with
        // validated internet still counts as connected.
        val isSuspended = networkIsSuspended
        // Connected if:
        //  1. Has internet capability AND,
        //  2. Has a wifi, ethernet or VPN transport OR
        //              has a cell network that is not suspended
        val connected = hasInternet && (hasWifi || (hasCell && !isSuspended) || hasEthr || hasVpn)
        TeamsLogger.verbose(
            "WebexTeams Network",
            "isConnected=$connected (" +
                    "hasInternet = $hasInternet" +
                    ", hasWifi=$hasWifi" +
                    ", (hasCell=$hasCell & isSuspended=$isSuspended)" +
                    ", hasEthr=$hasEthr" +
                    ", hasVpn=$hasVpn" +
                    ")"
        )
        return connected
    }

/**
 * Inverted because the platform exposes NOT_SUSPENDED; its absence means suspended.
 */
internal val NetworkCapabilities.networkIsSuspended: Boolean
    get() = !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
