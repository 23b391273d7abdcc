/*
 * Zero-argument callback that forwards the focus manager, view model, enable flag and four field
 * states to the shared next-action routine, the same call KeyboardNextActionHandler makes from the
 * keyboard.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * Executes the primary next action for the enter-meeting-info screen.
 */
internal class NextActionRunner(
    private val focusManager: FocusManager,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val enableNext: State<Boolean>,
    private val meetingInfoField: MutableState<TextFieldValue>,
    private val userNameField: MutableState<TextFieldValue>,
    private val emailField: MutableState<TextFieldValue>,
    private val captchaField: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // enableNext is passed as State rather than a Boolean, so nextAction reads it when
        // invoked, not when this runner was built.
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.nextAction(focusManager, scfOnboardingViewModel, enableNext, meetingInfoField, userNameField, emailField, captchaField)
    }
}
