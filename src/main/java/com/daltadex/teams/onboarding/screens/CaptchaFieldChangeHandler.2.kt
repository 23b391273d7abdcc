package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingModel

/**
 * Trims and stores the captcha input for join meeting validation.
 */
internal class CaptchaFieldChangeHandler(
    private val onboardingModel: OnboardingModel,
    private val captchaField: MutableState<TextFieldValue>,
    private val isCaptchaError: MutableState<Boolean>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(field: TextFieldValue) {
        _JoinMeetingEnterMeetingAndGuestInfoScreen3.setCaptchaField(captchaField, field.copy(text = field.text.trim()))
        // The shared error text is hidden only when the captcha error was set, so a message raised
        // by another field stays visible.
        if (_JoinMeetingEnterMeetingAndGuestInfoScreen3.getCaptchaError(isCaptchaError)) {
            onboardingModel.showErrorText = false
        }
        // Every edit clears the captcha error flag, including one that empties the field.
        _JoinMeetingEnterMeetingAndGuestInfoScreen3.setCaptchaError(isCaptchaError, false)
    }
}
