/*
 * Top-level helpers that give the process id and compare Build.VERSION.SDK_INT against version
 * thresholds; hasAndroid10 and hasPie return true without reading the SDK level.
 */
package com.daltadex.teams.appshared.utils

import android.os.Build
import android.os.Process

fun getPid(): Int {
    return Process.myPid()
}

fun hasAndroid10(): Boolean {
    return true
}

fun hasPie(): Boolean {
    return true
}

fun hasAndroid11(): Boolean {
    return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
}

fun hasAndroid12(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}

fun hasAndroid13(): Boolean {
    return Build.VERSION.SDK_INT >= 33
}
