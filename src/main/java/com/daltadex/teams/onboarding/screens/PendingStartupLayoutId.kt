package com.daltadex.teams.onboarding.screens

/**
 * Layout ids of the pending-startup and initializing screens' title and spinner.
 */
sealed class PendingStartupLayoutId(val id: String) {
    object Title : PendingStartupLayoutId("PendingStartupTitle")
    object Spinner : PendingStartupLayoutId("PendingStartupSpinner")
}
