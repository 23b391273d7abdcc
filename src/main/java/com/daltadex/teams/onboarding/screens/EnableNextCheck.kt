/*
 * Predicate that decides whether the Next button is enabled. Each call reads the current text of
 * the meeting, name, email and captcha fields and passes it to canEnableNextButton, along with the
 * fixed email and captcha requirement flags and the view model. The fields are read when the check
 * is invoked, not when it is constructed, so the result follows later edits.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

internal class EnableNextCheck(
    private val isEmailRequired: Boolean,
    private val isCaptchaNeeded: Boolean,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val meetingInfoField: MutableState<TextFieldValue>,
    private val userNameField: MutableState<TextFieldValue>,
    private val emailField: MutableState<TextFieldValue>,
    private val captchaField: MutableState<TextFieldValue>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return canEnableNextButton(
            meetingInput = meetingInfoField.value.text,
            name = userNameField.value.text,
            email = emailField.value.text,
            isEmailRequired = isEmailRequired,
            isCaptchaNeeded = isCaptchaNeeded,
            captcha = captchaField.value.text,
            scfOnboardingViewModel = scfOnboardingViewModel,
        )
    }
}
