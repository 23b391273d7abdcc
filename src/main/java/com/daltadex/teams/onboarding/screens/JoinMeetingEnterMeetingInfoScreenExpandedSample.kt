/*
 * Returns a composable lambda that renders JoinMeetingEnterMeetingInfoScreen in its expanded
 * variant. Each composition creates a new OnboardingModel and fills its
 * joinMeeting_EnterMeetingInfo section with fixed strings, including a tip.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Composable
fun getJoinMeetingEnterMeetingInfoScreenExpandedSample(): @Composable () -> Unit {
    return {
        val vm = OnboardingModel()
        var model = vm.joinMeeting_EnterMeetingInfo
        model.header.title = "Join a meeting"
        model.meetingInfoInputText.hintText = "Meeting number or link"
        // This is the only sample in the group that sets joinMeetingTip. The string contains
        // inline <b> markup around the label, so the screen receives formatted text and not plain
        // text.
        model.joinMeetingTip = "<b>TIP:</b> If you have a meeting link, tap the link to join quickly.";
        model.next.text = "Next"
        model.signIn.text = "If you're the meeting host,";
        model.signIn.linkText = "sign in";

        JoinMeetingEnterMeetingInfoScreen(
            vm,
            IOnboardingViewModel(),
            null,
            OnboardingScreenVariant.EXPANDED
        )
    }
}
