/*
 * Handles a report-an-issue menu selection by storing the menu model, starting the feedback flow
 * on the activity, subscribing to feedback updates and showing the report form. Each feedback
 * update is copied into feedbackModelState and mapped onto the two screen flags that
 * OnboardingDialogsContent reads.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackState
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel

class OnboardingMenuItemsObserver(
    var activity: OnboardingActivity,
    var showReportIssueScreen: MutableState<Boolean>,
    var onboardingMenuItemsModelState: MutableState<OnboardingMenuItemsModel>,
    var showReportIssueSucceededScreen: MutableState<Boolean>,
    var feedbackModelState: MutableState<FeedbackModel>
) : (OnboardingMenuItemsModel) -> Unit {
    // One observer instance for all invocations; LiveData ignores a repeated observe of the same
    // observer with the same owner.
    private val feedbackModelObserver = Observer<FeedbackModel> { feedbackModel ->
        feedbackModelState.value = feedbackModel
        when (feedbackModel.state) {
            FeedbackState.Successful -> {
                // Only the success flag is raised, and showReportIssueScreen stays true, so the
                // form remains composed alongside the success screen.
                showReportIssueSucceededScreen.value = true
            }

            // Either of these states hides both report screens at once.
            FeedbackState.Discard, FeedbackState.Dismiss -> {
                showReportIssueSucceededScreen.value = false
                showReportIssueScreen.value = false
            }

            else -> {
                //ignore
            }
        }
    }

    /**
     * Starts the report-an-issue flow and tracks its feedback state.
     */
    override fun invoke(onboardingMenuItemsModel: OnboardingMenuItemsModel) {
        onboardingMenuItemsModelState.value = onboardingMenuItemsModel
        activity.registerFeedbackCallback()
        activity.startReportAnIssue(onboardingMenuItemsModel.isGuestLogin)
        // The activity is the lifecycle owner, so LiveData delivers updates only while the
        // activity is at least started and removes the observer when it is destroyed.
        activity.feedbackModelLiveDataObserver.observe(activity, feedbackModelObserver)
        showReportIssueScreen.value = true
    }
}
