/*
 * Change handler for the user name field. It stores the edited value in the field state, then
 * mirrors that stored text into the name of the meeting-and-guest-info model, so the two stay in
 * sync.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingJoinMeeting_Enter_MeetingAndGuestInfo

internal class UserNameChangedAction(
    private val enterMeetingAndGuestInfo: OnboardingJoinMeeting_Enter_MeetingAndGuestInfo,
    private val userNameField: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(userName: TextFieldValue) {
        // Trailing newlines are dropped from the entered name
        userNameField.value = userName.copy(text = userName.text.trimEnd('\n'))
        // This reads the trimmed field text rather than the raw input, so "Ann\n\n" reaches the
        // model as "Ann".
        enterMeetingAndGuestInfo.name.text = userNameField.value.text
    }
}
