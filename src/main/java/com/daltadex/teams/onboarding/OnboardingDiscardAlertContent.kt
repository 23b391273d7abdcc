package com.daltadex.teams.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

class OnboardingDiscardAlertContent(
    var feedbackModelState: MutableState<FeedbackModel>,
    var showDiscardDlg: MutableState<Boolean>,
    var showReportIssueScreen: MutableState<Boolean>
) {
    /**
     * The alert is composed on every pass and is shown or hidden through showDialog, not by skipping
     * the call.
     */
    @Composable
    operator fun invoke() {
        val feedbackModel by feedbackModelState
        val feedbackDetailsScreen = feedbackModel.feedbackDetailsScreen
        val discardSection = feedbackDetailsScreen.discardSection

        // The positive (discard) button only hides the alert. The negative (keep writing) button sets
        // showReportIssueScreen and hides the alert. Dismissing does nothing.
        WebexAlertDialog.showWebexAlertDialog(
            showDialog = showDiscardDlg.value,
            title = discardSection.discardTitle.text,
            message = discardSection.discardText.text,
            positiveButtonLabel = discardSection.discardButton.text,
            negativeButtonLabel = discardSection.keepWritingButton.text,
            onDismissRequest = { },
            onPositiveButtonClick = {
                showDiscardDlg.value = false
            },
            onNegativeButtonClick = {
                showReportIssueScreen.value = true
                showDiscardDlg.value = false
            }
        )
    }
}
