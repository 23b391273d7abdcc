/*
 * Result record for an interstitial page, with the record name defaulting to interstitial_page.
 */
package com.daltadex.teams.appshared.telemetry

data class CallingInterstitialResultEvent(
    val clientRecordName: String = "interstitial_page",
    val clientRecordId: String,
    val path: String,
    val assumeNodeExists: Boolean = false
)
