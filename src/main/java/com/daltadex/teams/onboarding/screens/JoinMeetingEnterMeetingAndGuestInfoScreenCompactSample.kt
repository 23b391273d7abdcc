/*
 * Returns a composable lambda that renders JoinMeetingEnterMeetingAndGuestInfoScreen in its
 * compact variant with fixed display strings. Each time the lambda composes, it builds a new
 * OnboardingModel and writes those strings into its joinMeeting_EnterMeetingInfo section.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Composable
fun getJoinMeetingEnterMeetingAndGuestInfoScreenCompactSample(): @Composable () -> Unit {
    return {
        val vm = OnboardingModel()
        var model = vm.joinMeeting_EnterMeetingInfo
        model.header.title = "Join a meeting"
        model.meetingInfoInputText.hintText = "Meeting number or link"
        model.next.text = "Next"
        model.signIn.text = "If you're the meeting host,";
        model.signIn.linkText = "sign in";

        // The screen gets a new IOnboardingViewModel and null as its third argument.
        JoinMeetingEnterMeetingAndGuestInfoScreen(
            vm,
            IOnboardingViewModel(),
            null,
            OnboardingScreenVariant.COMPACT
        )
    }
}
