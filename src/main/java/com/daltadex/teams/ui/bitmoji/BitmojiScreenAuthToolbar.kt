/*
 * Shows the shared auth toolbar, passing only the controller.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun BitmojiScreenAuthToolbar(navController: NavController) {
    BitmojiAuthToolbar(controller = navController)
}
