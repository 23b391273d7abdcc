/*
 * Composable content for the feedback success screen, reading the current feedback model from a
 * shared state holder and hiding the screen by clearing a shared visibility flag that its owner
 * also holds.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.teams.onboarding.screens.SendFeedbackSuccessScreen
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.util.OSUtils

internal class OnboardingActivityFeedbackSentContent(
    private val activity: com.daltadex.teams.onboarding.OnboardingActivity,
    private val feedbackModelDelegate: MutableState<FeedbackModel>,
    private val showReportIssueSucceededScreen: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The title image collapses only in landscape on a non-tablet device; dismissing reports
        // the close icon and then clears the same flag that the back handler clears, so both exits
        // hide this screen.
        SendFeedbackSuccessScreen(
            feedbackModel = feedbackModelDelegate.value,
            dismissDialog = {
                activity.feedbackViewModel.handleScreenAction(FeedbackUserAction.CloseIcon)
                showReportIssueSucceededScreen.value = false
            },
            modifier = OnboardingUtils.modifier,
            shouldCollapseTitleImage = OSUtils.isHorizontalMode() && !OSUtils.isTabletDevice(),
            context = activity.applicationContext
        )
    }
}
