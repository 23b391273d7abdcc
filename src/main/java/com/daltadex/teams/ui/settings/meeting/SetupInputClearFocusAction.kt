/*
 * Keyboard action handler that clears focus through the given FocusManager and ignores the action
 * scope, suiting an IME Done action.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class SetupInputClearFocusAction(private val focusManager: FocusManager) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
