/*
 * Lists network connection kinds, each with a fixed integer code.
 */
package com.daltadex.teams.appshared.utils

enum class NetTypes(val value: Int) {
    WIFI(0),
    ETHERNET(1),
    CELLULAR(2),
    UNKNOWN(3)
}
