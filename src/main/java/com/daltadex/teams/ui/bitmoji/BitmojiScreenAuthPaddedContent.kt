/*
 * Lays out a temporary authentication screen: a column centred on both axes, holding a label and
 * three ghost buttons. Each button navigates to one login outcome: success, failure 403 or failure
 * 500. Each route string must be registered in the NavHost, or navigate throws. Navigation uses no
 * popUpTo, so this screen stays on the back stack and Back returns to it.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.daltadex.teams.uitoolkit.components.button.WebexButton

@Composable
fun BitmojiScreenAuthPaddedContent(paddingValues: PaddingValues, navController: NavController) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TemporaryScreenLabel("AuthenticationScreen", "281079")

        WebexButton.GhostButton(
            onClick = {
                navController.navigate(BitmojiFragment.LoginScreen.AuthSuccess.route)
            },
            text = "Go To: Authentication Success",
        )
        // A 28dp gap separates each pair of buttons.
        Spacer(modifier = Modifier.height(28.dp))
        WebexButton.GhostButton(
            onClick = {
                navController.navigate(BitmojiFragment.LoginScreen.Failure403.route)
            },
            text = "Go To: Authentication Failure 403",
        )
        Spacer(modifier = Modifier.height(28.dp))
        WebexButton.GhostButton(
            onClick = {
                navController.navigate(BitmojiFragment.LoginScreen.Failure500.route)
            },
            text = "Go To: Authentication Failure 500",
        )
    }
}
