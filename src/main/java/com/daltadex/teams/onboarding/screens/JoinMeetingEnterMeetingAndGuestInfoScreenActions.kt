package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * The state accessors and actions of JoinMeetingEnterMeetingAndGuestInfoScreen that its lambda
 * classes share.
 */
internal object JoinMeetingEnterMeetingAndGuestInfoScreenActions {

    fun getCaptchaError(isCaptchaError: MutableState<Boolean>): Boolean = isCaptchaError.value

    fun isCaptchaFieldGrabFocus(isCaptchaFieldGrabFocus: MutableState<Boolean>): Boolean = isCaptchaFieldGrabFocus.value

    fun getEmailField(emailField: MutableState<TextFieldValue>): TextFieldValue = emailField.value

    fun setEmailField(emailField: MutableState<TextFieldValue>, value: TextFieldValue) {
        emailField.value = value
    }

    fun getMeetingInfoField(meetingInfoField: MutableState<TextFieldValue>): TextFieldValue = meetingInfoField.value

    fun setMeetingInfoField(meetingInfoField: MutableState<TextFieldValue>, value: TextFieldValue) {
        meetingInfoField.value = value
    }

    fun setCaptchaField(captchaField: MutableState<TextFieldValue>, value: TextFieldValue) {
        captchaField.value = value
    }

    /** Clears focus first so the keyboard is dismissed; only the meeting input goes to sign-in. */
    fun signInAction(
        focusManager: FocusManager,
        scfOnboardingViewModel: IOnboardingViewModel,
        meetingInfoField: MutableState<TextFieldValue>
    ) {
        focusManager.clearFocus()
        scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingInfoSignInClicked(meetingInfoField.value.text)
    }

    /** Submits only while Next is enabled, as the button does. */
    fun nextAction(
        focusManager: FocusManager,
        scfOnboardingViewModel: IOnboardingViewModel,
        enableNext: State<Boolean>,
        meetingInfoField: MutableState<TextFieldValue>,
        userNameField: MutableState<TextFieldValue>,
        emailField: MutableState<TextFieldValue>,
        captchaField: MutableState<TextFieldValue>
    ) {
        if (enableNext.value) {
            focusManager.clearFocus()
            scfOnboardingViewModel.onJoinMeetingScreenEnterMeetingAndGuestInfoNextClicked(
                meetingInfoField.value.text,
                userNameField.value.text,
                emailField.value.text,
                captchaField.value.text
            )
        }
    }
}
