package com.daltadex.teams.ui.people

import androidx.compose.runtime.Composable

import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.SmsTelemetry
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Emergency SMS redirect banner shown while the native SMS app is opened for an emergency number.
 */
@Composable
internal fun nativeSmsBannerContent(fragment: AddPeopleFragment) {
    WebexTeamsTheme(fragment.toolkitThemeType) {
        WebexBanner.ConnectionBanner(
            label = fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription),
        )
    }
}

/**
 * Runs when no native SMS app can be opened: the failed emergency cross launch is reported with
 * the number that was typed.
 */
internal fun nativeSmsLaunchFallback(fragment: AddPeopleFragment) {
    SmsTelemetry.sendEmergencyCrossLaunchFailedEvent(fragment.phoneNumberInput)
}
