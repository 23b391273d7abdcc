/*
 * Navigation destination body that shows the Bitmoji 500 failure screen, passing the one
 * NavController as both controller arguments.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class AddLoginFlowFailure500Screen(private val navController: NavController) :
    @Composable
    ((NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        BitmojiScreenAuthFailure500(navController, navController)
    }
}
