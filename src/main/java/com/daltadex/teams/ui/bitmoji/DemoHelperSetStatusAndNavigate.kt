/*
 * Callback that sets a fixed demo status on the fragment's view model and then navigates to the
 * sticker picker. The status is stored before the route changes.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.navigation.NavController

class DemoHelperSetStatusAndNavigate(
    private val fragment: BitmojiFragment,
    private val item: StickerPickerState,
    private val navController: NavController,
) :
    () -> Unit {
    override fun invoke() {
        fragment.stickerPickerViewModel.setDemoStatus(item)
        navController.navigate(BitmojiFragment.BitmojiScreen.StickerPicker.route)
    }
}
