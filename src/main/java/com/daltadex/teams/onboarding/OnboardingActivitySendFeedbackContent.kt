/*
 * Composable content for the native send-feedback screen: unless running under instrumentation, it
 * first writes a system info log from the activity's components, then shows the screen with the
 * current feedback model.
 */
package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackUserAction
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.onboarding.screens.SendFeedbackNativeScreen

internal class OnboardingActivitySendFeedbackContent(
    private val activity: com.daltadex.teams.onboarding.OnboardingActivity,
    private val feedbackModelDelegate: MutableState<FeedbackModel>
) {
    @Composable
    operator fun invoke() {
        // Skipped when running under instrumentation tests.
        if (!TestUtils.isInstrumentation()) {
            // This call sits directly in the composable body rather than in an effect, so it runs
            // again on each recomposition of this content, not only on the first display.
            activity.logcatPrint.generateSysInfoLog(
                activity.applicationContext,
                activity.feedbackVM,
                activity.settings,
                activity.coreFramework
            )
        }
        // Dismissing only reports a discard action to the view model; unlike the success screen,
        // no visibility flag is changed here.
        SendFeedbackNativeScreen(
            feedbackModel = feedbackModelDelegate.value,
            feedbackViewModel = activity.feedbackViewModel,
            activity = activity,
            dismissDialog = {
                activity.feedbackViewModel.handleScreenAction(FeedbackUserAction.Discard)
            }
        )
    }
}
