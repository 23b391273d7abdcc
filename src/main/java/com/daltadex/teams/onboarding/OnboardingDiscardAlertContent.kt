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
     * The alert is composed on every pass and is shown or hidden through enabled, not by skipping
     * the call.
     */
    @Composable
    operator fun invoke() {
        val feedbackModel by feedbackModelState
        val feedbackDetailsScreen = feedbackModel.feedbackDetailsScreen
        val discardSection = feedbackDetailsScreen.discardSection

        // cancelAction only hides the alert. confirmAction sets showReportIssueScreen and leaves
        // showDiscardDlg unchanged. discardAction does nothing.
        WebexAlertDialog.showWebexAlertDialog(
            enabled = showDiscardDlg.value,
            titleText = discardSection.discardTitle.text,
            messageText = discardSection.discardText.text,
            discardText = discardSection.discardButton.text,
            keepText = discardSection.keepWritingButton.text,
            discardAction = { },
            cancelAction = {
                showDiscardDlg.value = false
            },
            confirmAction = {
                showReportIssueScreen.value = true
            }
        )
    }
}
