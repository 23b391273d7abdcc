/*
 * Composable content for the auth-success destination. A full-size column, inset by the padding it
 * receives, centres a temporary screen label and a ghost button labelled Go To: Done.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.daltadex.teams.uitoolkit.components.button.WebexButton

class BitmojiScreenAuthSuccessContent(
    private val navController: NavController,
) :
    @Composable
    ((PaddingValues) -> Unit) {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TemporaryScreenLabel("AuthSuccessScreen",
                "281080")
            // The button's click action is a StickerPickerDemoHelperNavigation built on the same
            // NavController.
            WebexButton.GhostButton(
                StickerPickerDemoHelperNavigation(navController),
                text = "Go To: Done",
            )
        }
    }
}
