/*
 * Covers the whole screen with a dimmed black layer and centers a white indeterminate circular
 * progress indicator on it, which screen readers announce with a localized loading description by
 * default. A preview renders it inside the app theme.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * OverlaySpinner Composable to show a spinner for features loading stat
 */

@Composable
fun OverlaySpinner(
    contentDescription: String = stringResource(id = R.string.accessibility_onboarding_loading),
) {
    // Alpha comes before the background in the chain, so it fades the black fill and the spinner
    // together to 85% opacity, letting the screen beneath show faintly through.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .alpha(0.85f)
            .background(Color.Black)
            .clickable(enabled = false) { }, // Disable background touch events
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The progress-bar function is called through the toolkit object, and with supplies that
        // object as its receiver.
        with(WebexProgressBar) {
            // The semantics block attaches the given description to the spinner itself for
            // accessibility services.
            WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                    .size(49.dp)
                    .semantics { this.contentDescription = contentDescription },
                color = Color.White,
                strokeWidth = 1.dp
            )
        }
    }
}

@Preview
@Composable
fun PreviewOverlaySpinner() {
    WebexTeamsTheme {
        // No argument is passed, so the preview uses the default loading string.
        OverlaySpinner()
    }
}
