/*
 * Keyboard action that ignores its scope and moves focus to the field attached to the captcha
 * FocusRequester.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class RequestCaptchaFocusAction(
    private val captchaFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        captchaFocusRequester.requestFocus()
    }
}
