/*
 * Click callback that sends the given controller to the sticker picker route.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.navigation.NavController

class DemoHelperNavigateToStickerPicker(private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate(BitmojiFragment.BitmojiScreen.StickerPicker.route)
    }
}
