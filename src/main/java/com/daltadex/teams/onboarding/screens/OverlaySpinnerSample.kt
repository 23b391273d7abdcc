/*
 * Returns a composable lambda that renders only OverlaySpinner, with no arguments.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

@Composable
fun getOverlaySpinnerSample(): @Composable () -> Unit {
    return {
        OverlaySpinner()
    }
}
