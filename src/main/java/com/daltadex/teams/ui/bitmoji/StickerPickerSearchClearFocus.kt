package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard action callback that ignores its scope and clears focus through the given FocusManager.
 */
internal class StickerPickerSearchClearFocus(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
