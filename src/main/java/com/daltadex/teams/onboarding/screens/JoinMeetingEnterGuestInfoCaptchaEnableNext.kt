/*
 * Decides whether the guest-info Next button may be enabled by passing the current user name,
 * email and captcha text, the email-required flag and the view model to canEnableNextButton.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

internal class JoinMeetingEnterGuestInfoCaptchaEnableNext(
    private val isEmailRequired: Boolean,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val userNameFieldDelegate: MutableState<TextFieldValue>,
    private val emailFieldDelegate: MutableState<TextFieldValue>,
    private val captchaFieldDelegate: MutableState<TextFieldValue>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The three fields are read on every call rather than captured at construction, so the
        // result follows the latest typed text.
        return canEnableNextButton(
            userNameFieldDelegate.value.text,
            emailFieldDelegate.value.text,
            captchaFieldDelegate.value.text,
            isEmailRequired,
            scfOnboardingViewModel
        )
    }
}
