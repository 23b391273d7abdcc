/*
 * Kinds of network connection, where isConnected treats every value except NO_NETWORK, UNKNOWN
 * included, as connected.
 */
package com.daltadex.scf.network

enum class NetworkType {
    WIFI,
    ETHERNET,
    CELLULAR,
    UNKNOWN,
    NO_NETWORK,
    OTHER;

    fun isConnected() = this != NO_NETWORK
}
