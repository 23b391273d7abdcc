package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner

/**
 * The banner of the call history details that says SMS goes through the SMS app on emergency.
 */
@Composable
fun InitViewBannerContent(fragment: CallHistoryDetailsFragment) {
    // The banner text is read from the fragment's resources on each run, so the fragment
    // must be attached to a context.
    WebexBanner.ConnectionBanner(
        label = fragment.getString(R.string.LS_SmsRedirectToSmsAppOnEmergencyDescription)
    )
}
