/*
 * Renders the emergency SMS-redirect description as a connection banner, reading the localized
 * string through the fragment.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.Composable

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

@Composable
fun EmergencyBannerContent(fragment: SearchFragment) {
    val subtext = fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription)
    WebexBanner.ConnectionBanner(label = subtext)
}
