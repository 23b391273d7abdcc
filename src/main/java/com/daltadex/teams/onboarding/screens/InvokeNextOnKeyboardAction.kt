/*
 * Adapts the next-step callback into a keyboard action, so an IME action runs it and the scope is
 * ignored.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope

class InvokeNextOnKeyboardAction(
    private val nextAction: () -> Unit,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        nextAction()
    }
}
