package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.MutableState

/**
 * Text-change callback that writes each new search string into the shared state.
 */
internal class StickerPickerSearchTextChange(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
