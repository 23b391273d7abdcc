/*
 * Returns a composable lambda that renders JoinMeetingEnterPasswordScreen in its expanded variant.
 * Each composition builds a new OnboardingModel and sets the joinMeeting_enterMeetingPassword
 * title, hint and button text.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel

@Composable
fun getJoinMeetingEnterPasswordScreenExpandedSample(): @Composable () -> Unit {
    return {
        val vm = OnboardingModel()
        var model = vm.joinMeeting_enterMeetingPassword
        model.title.text = "Meeting Password"
        model.meetingPassword.hintText = "Enter the meeting password"
        model.next.text = "Next"

        // Only the EXPANDED variant differs from the compact password sample.
        JoinMeetingEnterPasswordScreen(
            vm,
            IOnboardingViewModel(),
            null,
            OnboardingScreenVariant.EXPANDED
        )
    }
}
