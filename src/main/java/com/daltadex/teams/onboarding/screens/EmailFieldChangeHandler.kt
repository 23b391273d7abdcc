/*
 * Email field change callback that keeps the Compose state and the join model's email text in
 * step.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingJoinMeeting_Enter_MeetingAndGuestInfo

/**
 * Trims and stores the email input for the join meeting flow.
 */
internal class EmailFieldChangeHandler(
    private val enterMeetingAndGuestInfo: OnboardingJoinMeeting_Enter_MeetingAndGuestInfo,
    private val emailField: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(field: TextFieldValue) {
        // The text is trimmed before it is stored, so " abc " is kept as "abc"; copy keeps the
        // incoming selection.
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.setEmailField(emailField, field.copy(text = field.text.trim()))
        // Reads back from state so the model matches what was stored.
        enterMeetingAndGuestInfo.email.text = (JoinMeetingEnterMeetingAndGuestInfoScreenActions.getEmailField(emailField).text)
    }
}
