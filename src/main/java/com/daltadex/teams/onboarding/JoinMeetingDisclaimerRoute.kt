/*
 * Builds the meeting-disclaimer route. Inside the app theme it copies fields from the model's
 * joinMeeting_disclaimer into a DisclaimerInfo and shows the screen with the accept and decline
 * labels. It then reports the user's choice to scfOnboardingViewModel. Because the model is read
 * from shared state, each composition uses whichever model was stored last.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.daltadex.scf.commonhead.models.DisclaimerInfo
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.ui.views.JoinMeetingDisclaimerScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class JoinMeetingDisclaimerRoute(
  private val onboardingModel: MutableState<OnboardingModel>,
  private val activity: OnboardingActivity
) {
  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    WebexTeamsTheme {
      val disclaimer = onboardingModel.value.joinMeeting_disclaimer
      val disclaimerInfo =
        DisclaimerInfo().apply {
          downloadId = disclaimer.downloadId
          meetingTopic = disclaimer.title.text
          disclaimerContent = disclaimer.disclaimerContent
          fileType = disclaimer.disclaimerFileType
        }
      val acceptText = disclaimer.accept.text
      val declineText = disclaimer.decline.text
      JoinMeetingDisclaimerScreen(disclaimerInfo, acceptText, declineText) {
        downloadId,
        accepted,
        acceptBeforeEndDate ->
        if (accepted) {
          activity.scfOnboardingViewModel.onJoinMeetingDisclaimerAcceptClicked(downloadId)
        } else {
          activity.scfOnboardingViewModel.onJoinMeetingDisclaimerDeclineClicked(downloadId)
        }
      }
    }
  }
}
