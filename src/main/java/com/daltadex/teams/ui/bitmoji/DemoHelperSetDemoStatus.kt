/*
 * Callback that sets a fixed StickerPickerState as the demo status on the fragment's view model.
 */
package com.daltadex.teams.ui.bitmoji

class DemoHelperSetDemoStatus(
    private val fragment: BitmojiFragment,
    private val item: StickerPickerState,
) :
    () -> Unit {
    override fun invoke() {
        fragment.stickerPickerViewModel.setDemoStatus(item)
    }
}
