/*
 * Composes up to three full-screen onboarding dialogs, each gated by its own Boolean state: the
 * report-issue success screen, the report-issue form and the pending sign-in screen. The states
 * and models are owned outside and written elsewhere, for example by OnboardingMenuItemsObserver,
 * so reading their values inside invoke makes Compose show or hide each dialog when they change.
 * The two report dialogs pass their dismiss action to separate handler classes, while the sign-in
 * dialog clears its own flag.
 */
package com.daltadex.teams.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel
import com.daltadex.scf.commonhead.models.OnboardingModel
import com.daltadex.teams.onboarding.screens.PendingStartupSignInScreen
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.util.ViewUtils

/**
 * Holds the caller's MutableState objects themselves, not their values, so a write made through
 * any holder of the same object is seen by all of them.
 */
class OnboardingDialogsContent(
    var activity: OnboardingActivity,
    var onboardingMenuItemsModelState: MutableState<OnboardingMenuItemsModel>,
    var showReportIssueSucceededScreen: MutableState<Boolean>,
    var showReportIssueScreen: MutableState<Boolean>,
    var feedbackModelState: MutableState<FeedbackModel>,
    var showDiscardDlg: MutableState<Boolean>,
    var onboardingModel: OnboardingModel
) {
    /**
     * Declared as an operator so a composable caller can write OnboardingDialogsContent(...)() to
     * emit the dialogs.
     */
    @Composable
    operator fun invoke() {
        val onboardingMenuItemsModel by onboardingMenuItemsModelState
        val onboardingReportAnIssue = onboardingMenuItemsModel.onboardingReportAnIssue

        // Back press closes this dialog through onDismiss, and taps outside never do.
        // usePlatformDefaultWidth = false together with fillMaxSize lets the content use the whole
        // screen instead of the platform dialog width.
        if (showReportIssueSucceededScreen.value) {
            WebexDialog.showCustomWebexDialog(
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                ),
                modifier = Modifier.fillMaxSize(),
                content = {
                    OnboardingActivityFeedbackSentContent(
                        activity,
                        feedbackModelState, showReportIssueSucceededScreen
                    )()
                },
                onDismiss = {
                    OnboardingActivityFeedbackSentBackHandler(activity, showReportIssueSucceededScreen)()
                })
        }
        // The three checks are independent, so several dialogs can be composed in one pass when
        // several flags are true, for example the form and the success screen after a Successful
        // feedback state.
        if (showReportIssueScreen.value) {
            // Back press on the form does not clear showReportIssueScreen here; it runs
            // OnboardingActivityDiscardFeedbackHandler with showDiscardDlg instead.
            WebexDialog.showCustomWebexDialog(
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                ),
                modifier = Modifier.fillMaxSize(),
                content = {
                    OnboardingActivitySendFeedbackContent(
                        activity,
                        feedbackModelState
                    )()
                },
                onDismiss = {
                    OnboardingActivityDiscardFeedbackHandler(
                        activity,
                        showDiscardDlg
                    )()
                })
        }
        // This flag is read from the activity rather than from a constructor parameter, and no
        // fillMaxSize modifier is passed, unlike the two report dialogs.
        if (activity.showSignInPendingDialog.value) {
            //should not allow user to close the pending dialog
            WebexDialog.showCustomWebexDialog(
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                ),
                content = {
                    PendingStartupSignInScreen(onboardingModel, activity.scfOnboardingViewModel,
                        ViewUtils.requireActivity(activity))
                }, onDismiss = { activity.showSignInPendingDialog.value = false })
        }
    }
}
