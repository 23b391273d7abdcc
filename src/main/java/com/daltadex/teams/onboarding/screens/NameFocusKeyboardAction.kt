package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Keyboard action handler that moves focus to the name input field.
 */
internal class NameFocusKeyboardAction(
    private val nameFocusRequester: FocusRequester
) : Function1<KeyboardActionScope, Unit> {
    /**
     * The keyboard scope is not used; any keyboard action only moves focus to the name field.
     */
    override fun invoke(scope: KeyboardActionScope) {
        nameFocusRequester.requestFocus()
    }
}
