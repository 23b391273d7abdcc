/*
 * Renders the sticker picker destination, taking its view model from the fragment rather than
 * creating one here, plus the nav controller.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

@Composable
fun BitmojiNavStickerPickerEntry(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    fragment: BitmojiFragment
) {
    StickerPickerScreen(
        navController = navController,
        viewModel = fragment.stickerPickerViewModel
    )
}
