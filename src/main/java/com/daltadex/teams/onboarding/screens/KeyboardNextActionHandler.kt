/*
 * Keyboard action callback that passes the focus manager, view model, enable flag and four field
 * states to the shared next-action routine, the same call NextActionRunner makes from a plain
 * callback.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * Keyboard action handler that runs the primary next action.
 */
internal class KeyboardNextActionHandler(
    private val focusManager: FocusManager,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val enableNext: State<Boolean>,
    private val meetingInfoField: MutableState<TextFieldValue>,
    private val userNameField: MutableState<TextFieldValue>,
    private val emailField: MutableState<TextFieldValue>,
    private val captchaField: MutableState<TextFieldValue>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // Arguments must follow nextAction's order; the four fields share the type
        // MutableState<TextFieldValue>, so swapping two would still compile.
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.nextAction(focusManager, scfOnboardingViewModel, enableNext, meetingInfoField, userNameField, emailField, captchaField)
    }
}
