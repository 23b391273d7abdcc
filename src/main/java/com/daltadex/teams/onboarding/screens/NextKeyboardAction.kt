/*
 * Keyboard action for the Next key that ignores its scope and forwards the focus manager, view
 * model, enable state and all four field states to
 * JoinMeetingEnterMeetingAndGuestInfoScreenActions.nextAction. The class makes no decision itself.
 * The enableNext State is passed as the State rather than its value, and the fields are passed as
 * MutableState. As a result, nextAction sees their contents at the moment the key is pressed, not
 * when this action was built.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

internal class NextKeyboardAction(
    private val focusManager: FocusManager,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val enableNext: State<Boolean>,
    private val meetingInfoField: MutableState<TextFieldValue>,
    private val userNameField: MutableState<TextFieldValue>,
    private val emailField: MutableState<TextFieldValue>,
    private val captchaField: MutableState<TextFieldValue>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.nextAction(
            focusManager = focusManager,
            scfOnboardingViewModel = scfOnboardingViewModel,
            enableNext = enableNext,
            meetingInfoField = meetingInfoField,
            userNameField = userNameField,
            emailField = emailField,
            captchaField = captchaField,
        )
    }
}
