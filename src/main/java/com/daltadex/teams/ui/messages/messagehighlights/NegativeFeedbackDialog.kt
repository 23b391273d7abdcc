/*
 * Shows a dialog where the user picks one negative-feedback reason from a radio list and submits
 * it. State is hoisted: the caller owns whether the dialog is visible and which index is selected,
 * and passes callbacks to change both. NegativeFeedbackDialog wraps NegativeFeedbackOptions, which
 * turns reason messages into radio options whose taps report their index back through
 * updateOptionSelection. Two previews render each composable with three sample reasons.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackReason
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsTypography
import kotlinx.coroutines.Job

@Composable
fun NegativeFeedbackDialog(
    showNegativeFeedbackDialog: Boolean,
    closeNegativeFeedbackDialog: () -> Unit,
    feedbackReasons: List<FeedbackReason>,
    selectedOptionIndex: Int,
    updateOptionSelection: (Int) -> Unit,
    sendNegativeFeedback: (List<FeedbackReason>) -> Unit,
    showSnackbar: () -> Job
) {
    val title = stringResource(id = R.string.message_highlights_feedback_screen_title)
    val confirmButtonText = stringResource(id = R.string.message_highlights_feedback_submit_button_label)
    val cancelButtonText = stringResource(id = R.string.message_highlights_hide_feedback_dialog_negative_button_label)
    // Submit is enabled only when selectedOptionIndex is not -1, so the click handler looks up
    // feedbackReasons by a chosen index. For example, index 1 of three reasons sends a one-element
    // list holding the second reason. The handler then shows the snackbar and closes the dialog,
    // in that order.
    WebexAlertDialog.showCustomWebexAlertDialog(
        showDialog = showNegativeFeedbackDialog,
        title = title,
        positiveButtonLabel = confirmButtonText,
        negativeButtonLabel = cancelButtonText,
        positiveButtonEnabled = selectedOptionIndex != -1,
        onDismissRequest = remember(closeNegativeFeedbackDialog) { { closeNegativeFeedbackDialog() } },
        onPositiveButtonClick = {
            sendNegativeFeedback(listOf(feedbackReasons[selectedOptionIndex]))
            showSnackbar()
            closeNegativeFeedbackDialog.invoke()
        },
        onNegativeButtonClick = remember(closeNegativeFeedbackDialog) { { closeNegativeFeedbackDialog() } }
    ) {
        // map keeps the list order, so each radio position matches the index into feedbackReasons
        // that the submit handler uses.
        val negativeFeedbackOptions = feedbackReasons.map { it.message }
        NegativeFeedbackOptions(
            feedbackReasonsList = negativeFeedbackOptions,
            selectedOptionIndex = selectedOptionIndex,
            updateOptionSelection = updateOptionSelection
        )
    }
}

@Preview
@Composable
private fun NegativeFeedbackDialogPreview() {
    WebexTeamsTheme {
        NegativeFeedbackDialog(
            showNegativeFeedbackDialog = true,
            closeNegativeFeedbackDialog = {},
            feedbackReasons = listOf("value1", "value2", "value3").map { FeedbackReason().apply { message = it } },
            selectedOptionIndex = 0,
            updateOptionSelection = {},
            sendNegativeFeedback = {},
            showSnackbar = { Job() }
        )
    }
}

@Composable
fun NegativeFeedbackOptions(
    feedbackReasonsList: List<String>,
    selectedOptionIndex: Int,
    updateOptionSelection: (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.message_highlights_negative_feedback_dialog_options_title),
            modifier = Modifier.padding(bottom = 16.dp),
            style = webexTeamsTypography.titleSmall
        )
        // The option list is rebuilt on every recomposition. Each onSelected lambda is remembered
        // with the callback and its index as keys, so a tap reports the position of that option.
        val radioOptions = mutableListOf<WebexRadioOption>()
        feedbackReasonsList.forEachIndexed { index, feedbackOption ->
            val onSelection = remember(updateOptionSelection, index) { { updateOptionSelection(index) } }
            radioOptions.add(
                WebexRadioOption(title = feedbackOption, onSelected = onSelection)
            )
        }
        // The group shows the caller's selectedOptionIndex. A tap only calls
        // updateOptionSelection, so the highlight moves only after the caller passes the new index
        // back in.
        WebexRadioGroup.PrimaryRadioGroup(radioOptions = radioOptions, selectedIndex = selectedOptionIndex)
    }
}

/**
 * Renders the options alone with the first of three sample entries selected.
 */
@Preview
@Composable
private fun NegativeFeedbackOptionsPreview() {
    WebexTeamsTheme {
        NegativeFeedbackOptions(
            feedbackReasonsList = listOf("value1", "value2", "value3"),
            selectedOptionIndex = 0,
            updateOptionSelection = {}
        )
    }
}
