/*
 * Closed set of four provider objects, each pairing a short name with an accessibility label; only
 * Outlook's name and label differ.
 */
package com.daltadex.teams.onboarding.screens

sealed class ThirdPartyProviders(val name: String, val accessibilityLabel: String) {
    object Outlook : ThirdPartyProviders("o365", "office 365")
    object Facebook : ThirdPartyProviders("facebook", "facebook")
    object Google : ThirdPartyProviders("google", "google")
    object Apple : ThirdPartyProviders("apple", "apple")
}
