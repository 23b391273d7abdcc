/*
 * Shows the shared auth toolbar whose trailing lambda pushes the demo-helper sticker picker route.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun BitmojiScreenAuthSuccessToolbar(navController: NavController) {
    BitmojiAuthToolbar(controller = navController) {
        navController.navigate(BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route)
    }
}
