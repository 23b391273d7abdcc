/*
 * Handles edits to the captcha text field. It stores the input with surrounding whitespace trimmed
 * and clears the captcha error flag, hiding the model's error text only if an error was showing.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingModel

/**
 * Trims and stores the captcha input for join meeting validation.
 */
class CaptchaFieldChangeHandler(
    private val onboardingModel: OnboardingModel,
    private val captchaField: MutableState<TextFieldValue>,
    private val isCaptchaError: MutableState<Boolean>,
) : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        // For example, "  ab1 " is stored as "ab1".
        captchaField.value = value.copy(value.text.trim())
        if (isCaptchaError.value) {
            onboardingModel.showErrorText = false
        }
        isCaptchaError.value = false
    }
}
