/*
 * Returns a composable lambda that renders JoinMeetingEnterMeetingInfoScreen in its compact
 * variant. Each composition builds a new OnboardingModel and writes fixed header, hint, button and
 * sign-in strings into its joinMeeting_EnterMeetingInfo section.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Composable
fun getJoinMeetingEnterMeetingInfoScreenCompactSample(): @Composable () -> Unit {
    return {
        val vm = OnboardingModel()
        var model = vm.joinMeeting_EnterMeetingInfo
        model.header.title = "Join a meeting"
        model.meetingInfoInputText.hintText = "Meeting number or link"
        model.next.text = "Next"
        model.signIn.text = "If you're the meeting host,";
        model.signIn.linkText = "sign in";

        // The screen receives a new IOnboardingViewModel and null as its third argument.
        JoinMeetingEnterMeetingInfoScreen(
            vm,
            IOnboardingViewModel(),
            null,
            OnboardingScreenVariant.COMPACT
        )
    }
}
