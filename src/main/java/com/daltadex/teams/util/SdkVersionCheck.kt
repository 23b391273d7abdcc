package com.daltadex.teams.util

/** The OS version checks that callers may replace (OSUtils answers them for the device). */
interface SdkVersionCheck {
    fun hasAndroid12(): Boolean
}
