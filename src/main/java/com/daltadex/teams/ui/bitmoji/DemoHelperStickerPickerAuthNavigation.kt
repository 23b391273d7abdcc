/*
 * Click callback that sends the given controller to the login flow's authentication route.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.navigation.NavController

class DemoHelperStickerPickerAuthNavigation(private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate(BitmojiFragment.LoginScreen.Authentication.route)
    }
}
