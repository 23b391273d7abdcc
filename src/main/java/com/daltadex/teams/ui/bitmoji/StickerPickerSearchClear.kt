package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.MutableState

/**
 * Callback that clears the search text by resetting the shared state.
 */
internal class StickerPickerSearchClear(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
