package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable

@Composable
fun getOverlaySpinnerLambda1(): @Composable () -> Unit {
    return {
        OverlaySpinner()
    }
}
