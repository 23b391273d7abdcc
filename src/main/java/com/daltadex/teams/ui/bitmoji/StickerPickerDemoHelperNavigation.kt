/*
 * A callable that opens the demo-helper sticker picker after popping the back stack down to the
 * auth success entry.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.navigation.NavController

class StickerPickerDemoHelperNavigation(private val navController: NavController): () -> Unit {
    override fun invoke() {
        navController.navigate(BitmojiFragment.BitmojiScreen.StickerPickerDemoHelper.route) {
            popUpTo(BitmojiFragment.LoginScreen.AuthSuccess.route) {
                // Keeping AuthSuccess means Back from the picker returns there.
                inclusive = false
            }
        }
    }
}
