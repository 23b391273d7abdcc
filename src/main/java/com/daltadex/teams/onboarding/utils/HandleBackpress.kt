package com.daltadex.teams.onboarding.utils

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Routes the system back press of an onboarding screen to [onBackPressed] while the screen is
 * composed.
 */
@Composable
fun HandleBackpress(onBackPressed: () -> Unit) {
    BackHandler(onBack = onBackPressed)
}
