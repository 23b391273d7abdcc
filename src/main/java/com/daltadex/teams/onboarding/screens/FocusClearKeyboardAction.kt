/*
 * Keyboard action that ignores its scope and clears focus through the given FocusManager, so no
 * field stays focused.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class FocusClearKeyboardAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
