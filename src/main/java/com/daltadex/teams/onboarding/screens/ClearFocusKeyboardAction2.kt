/*
 * Behaves like ClearFocusKeyboardAction: on an IME action it clears focus through the focus
 * manager and ignores the scope.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusKeyboardAction2(
    private val focusManager: FocusManager,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
