package com.daltadex.teams.ui.bitmoji

/**
 * Zero-argument callback that does nothing, for search actions needing none.
 */
internal object StickerPickerSearchNoOp : () -> Unit {
    override fun invoke() {

    }
}
