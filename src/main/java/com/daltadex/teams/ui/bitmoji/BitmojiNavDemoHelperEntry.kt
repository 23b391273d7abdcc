/*
 * Renders one navigation destination by delegating to the fragment's demo-helper sticker picker
 * composable, passing the controller for later navigation.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

@Composable
fun BitmojiNavDemoHelperEntry(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    fragment: BitmojiFragment
) {
    fragment.BitmojiScreenDemoHelperStickerPicker(navController)
}
