/*
 * Zero-argument callback that hands the focus manager, view model and meeting info state to the
 * shared sign-in routine.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

/**
 * Executes the sign-in action for the enter-meeting-info screen.
 */
internal class SignInActionRunner(
    private val focusManager: FocusManager,
    private val scfOnboardingViewModel: IOnboardingViewModel,
    private val meetingInfoField: MutableState<TextFieldValue>
) : Function0<Unit> {
    override fun invoke() {
        // Only the meeting info field is passed; the name, email and captcha states are not part
        // of this call.
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.signInAction(focusManager, scfOnboardingViewModel, meetingInfoField)
    }
}
