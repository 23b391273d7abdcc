/*
 * Keyboard action that ignores its scope and moves focus to the field attached to the email
 * FocusRequester.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class RequestEmailFocusAction(
    private val emailFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        emailFocusRequester.requestFocus()
    }
}
