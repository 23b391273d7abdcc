package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.OnboardingModel
import kotlin.jvm.internal.Ref

/**
 * Trims and stores the meeting input field for join meeting validation.
 */
internal class MeetingInfoFieldChangeHandler(
    private val onboardingModel: OnboardingModel,
    private val isMeetingInfoInputError: Ref.BooleanRef,
    private val meetingInfoField: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(field: TextFieldValue) {
        JoinMeetingEnterMeetingAndGuestInfoScreenActions.setMeetingInfoField(meetingInfoField, field)
        // The join data gets the text read back from state, trimmed; the field keeps the raw input.
        onboardingModel.joinMeetingData.meetingInput = JoinMeetingEnterMeetingAndGuestInfoScreenActions.getMeetingInfoField(meetingInfoField).text.trim()
        // The shared error text is hidden only if this field had the error.
        if (isMeetingInfoInputError.element) {
            onboardingModel.showErrorText = false
        }
        // The flag is cleared on every edit, even when the new text is empty.
        isMeetingInfoInputError.element = false
    }
}
