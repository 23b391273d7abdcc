/*
 * Back-navigation callback for the feedback success screen: it reports the back action to the
 * feedback view model, then clears the shared flag that shows that screen.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.FeedbackUserAction

internal class OnboardingActivityFeedbackSentBackHandler(private val activity: com.daltadex.teams.onboarding.OnboardingActivity, private val showReportIssueSucceededScreen: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        activity.feedbackViewModel.handleScreenAction(FeedbackUserAction.BackButton)
        showReportIssueSucceededScreen.value = false
    }

}
