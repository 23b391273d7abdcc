/*
 * Shows a feedback prompt with a "don't ask me again" checkbox and passes the checkbox state to
 * whichever button callback the user taps. The checkbox value lives in remembered Compose state
 * inside the dialog, and both button lambdas read it at click time. A preview renders the dialog
 * in dark theme with literal strings.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.MobileFeedbackStrings
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun SmartAudioFeedbackDialog(
    showDialog: Boolean,
    feedbackStrings: MobileFeedbackStrings,
    onPositiveFeedbackClick: (Boolean) -> Unit,
    onNegativeFeedbackClick: (Boolean) -> Unit,
) {
    // Remembered state survives recomposition but starts unchecked whenever the dialog enters
    // composition; the flag leaves this function only through the two button callbacks.
    val checkBoxCheckedValue = remember { mutableStateOf(false) }
    // Dismiss requests run an empty lambda, so neither callback fires unless one of the two
    // buttons is tapped.
    WebexAlertDialog.showCustomWebexAlertDialog(
        showDialog = showDialog,
        title = feedbackStrings.reportFeedback,
        positiveButtonLabel = feedbackStrings.reportFeedbackReportAnIssue,
        negativeButtonLabel = feedbackStrings.reportFeedbackNotNow,
        onDismissRequest = {},
        onPositiveButtonClick = { onPositiveFeedbackClick(checkBoxCheckedValue.value) },
        onNegativeButtonClick = { onNegativeFeedbackClick(checkBoxCheckedValue.value) },
        message = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = feedbackStrings.reportFeedbackDetails,
                    style = DialogUtils.getDialogMessageTextStyle(WebexTeamsTheme.colors)
                )
                WebexCheckbox.PrimaryCheckboxWithLabel(
                    label = feedbackStrings.reportFeedbackDontAskMeAgain,
                    isChecked = checkBoxCheckedValue.value,
                    onCheckedChange = { checkBoxCheckedValue.value = it },
                )
            }
        }
    )
}

@Composable
@Preview
fun SmartAudioFeedbackDialogPreview() {
    // apply fills the mutable string fields after default construction.
    val strings = MobileFeedbackStrings().apply {
        reportFeedback = "Report feedback"
        reportFeedbackReportAnIssue = "Report an Issue"
        reportFeedbackNotNow = "Not now"
        reportFeedbackDetails = "Details"
        reportFeedbackDontAskMeAgain = "Don't ask"
    }
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        // Passing true for showDialog makes the preview render the dialog; the callbacks do
        // nothing.
        SmartAudioFeedbackDialog(true, strings, {}, {})
    }
}
