/*
 * Callback that reports a discard action to the feedback view model and then raises the shared
 * flag that shows the discard dialog.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.FeedbackUserAction

internal class OnboardingActivityDiscardFeedbackHandler(private val activity: com.daltadex.teams.onboarding.OnboardingActivity, private val showDiscardDlg: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        activity.feedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
        showDiscardDlg.value = true
    }

}
