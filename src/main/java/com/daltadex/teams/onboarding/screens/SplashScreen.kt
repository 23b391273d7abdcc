/*
 * A full-screen splash composable that shows the app wordmark centered on the theme's primary
 * solid background, plus a themed preview.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SplashScreen() {
    // Center arrangement and center alignment together place the single image in the middle of
    // both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The app name serves as the image's spoken description for screen readers.
        Image(
            painter = painterResource(id = R.drawable.ic_webex_wordmark),
            contentDescription = stringResource(id = R.string.app_name)
        )
    }
}

@Preview
@Composable
fun PreviewSplashScreenn() {
    // Wrapping the screen in WebexTeamsTheme gives the preview the theme that the background color
    // is read from.
    WebexTeamsTheme {
        SplashScreen()
    }
}
