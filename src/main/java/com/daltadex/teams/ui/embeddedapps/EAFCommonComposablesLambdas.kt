/*
 * Shows the connection error screen with a fixed message and retry label.
 */
package com.daltadex.teams.ui.embeddedapps

import androidx.compose.runtime.Composable

val webConnectErrorLambda: @Composable () -> Unit = {
    WebConnectErrorScreen(message = "Can't connect to the app",
        buttonText = "Try again")
}
