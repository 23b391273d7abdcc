/*
 * Shows a confirmation dialog for deleting a meeting, in which radio buttons let the user choose
 * between the single occurrence and the whole series. The public composable builds a Material
 * AlertDialog whose body is the private radio-group content. The caller controls visibility,
 * labels and button handling through parameters and lambdas. The current choice lives in
 * remembered state inside the body, and the caller learns of it only through the two option
 * callbacks, which the body invokes while it composes.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Renders nothing when showDialog is false. Otherwise the positive button is always present, while
 * the negative button and the title appear only when their strings are non-null and non-empty.
 */
@Composable
fun MeetingDeleteSeriesDialogView(
    showDialog: Boolean = true,
    title: String? = null,
    deleteConfirmMessage: String,
    deleteMeetingRadioButtonOptions: List<String>,
    positiveButtonLabel: String,
    negativeButtonLabel: String?,
    positiveButtonEnabled: Boolean = true,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onMeetingOptionSelected: () -> Unit,
    onSeriesOptionSelected: () -> Unit,

    ) {
    if (showDialog) {
        val dialogBackgroundColor = WebexTeamsTheme.colors.dialogColors.dialogBackground
        val dialogContentColor = WebexTeamsTheme.colors.dialogColors.dialogMessageText

        // A back press or a tap outside the dialog goes to onDismissRequest, not to
        // onNegativeButtonClick, so callers handle both paths.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = onPositiveButtonClick, enabled = positiveButtonEnabled) {
                    // The text style follows the enabled flag so a disabled button also looks
                    // disabled; TextButton itself blocks the clicks.
                    val buttonStyle = if (positiveButtonEnabled) {
                        DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                    } else {
                        DialogUtils.getDialogButtonDisableTextStyle(WebexTeamsTheme.colors)
                    }
                    Text(
                        text = positiveButtonLabel,
                        style = buttonStyle,
                    )
                }
            },
            dismissButton = {
                if (!negativeButtonLabel.isNullOrEmpty()) {
                    TextButton(onClick = onNegativeButtonClick) {
                        Text(
                            text = negativeButtonLabel,
                            style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors),
                        )
                    }
                }
            },
            title = {
                if (!title.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(start = 14.dp),
                        text = title,
                        style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors),
                    )
                }
            },
            text = {
                DeleteContentWithRadioGroup(
                    deleteConfirmMessage,
                    deleteMeetingRadioButtonOptions,
                    onMeetingOptionSelected,
                    onSeriesOptionSelected,
                )
            },
            backgroundColor = dialogBackgroundColor,
            contentColor = dialogContentColor,

            )
    }
}


@Composable
private fun DeleteContentWithRadioGroup(
    deleteConfirmMessage: String,
    deleteMeetingRadioButtonOptions: List<String>,
    onMeetingOptionSelected: () -> Unit,
    onSeriesOptionSelected: () -> Unit,
) {
    // Starts at 0, the single meeting, and survives recomposition. It resets to 0 when the content
    // leaves composition, for example when the dialog is hidden and then shown again.
    val selectedOption = remember { mutableStateOf(0) }
    // Only the first and last labels are used. An empty list makes first() throw, one label
    // appears on both radios, and any middle labels are ignored; listOf("Meeting", "Series") maps
    // index 0 to "Meeting" and 1 to "Series".
    val radioOptionList = listOf(
        WebexRadioOption(deleteMeetingRadioButtonOptions.first()) {
            // Writing the state recomposes this content, which moves the group's selected index
            // and re-runs the callback branch below.
            selectedOption.value = 0
        },
        WebexRadioOption(deleteMeetingRadioButtonOptions.last()) {
            selectedOption.value = 1
        },
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Text(
            modifier = Modifier.padding(start = 14.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
            text = deleteConfirmMessage,
        )
        WebexRadioGroup.PrimaryRadioGroup(
            radioOptions = radioOptionList,
            selectedIndex = selectedOption.value,
        )

        // Report the current selection: index 0 is the single meeting, otherwise the series
        if (selectedOption.value == 0) {
            // Runs during composition rather than in a click handler. It therefore fires for index
            // 0 as soon as the dialog first appears, before any tap, and again on each later
            // recomposition, so callers can receive the same option repeatedly.
            onMeetingOptionSelected()
        } else {
            onSeriesOptionSelected()
        }
    }
}

/**
 * Empty lambdas make every button and option a no-op; this only shows the layout inside the app
 * theme.
 */
@Preview(showBackground = true)
@Composable
fun WebexAlertDialogWithRadioGroupPreview() {
    WebexTeamsTheme {
        MeetingDeleteSeriesDialogView(
            showDialog = true,
            title = "Title",
            deleteConfirmMessage = "Delete options",
            positiveButtonLabel = "OK",
            negativeButtonLabel = "Cancel",
            deleteMeetingRadioButtonOptions = listOf("Meeting", "Series"),
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
            onDismissRequest = {},
            onMeetingOptionSelected = {},
            onSeriesOptionSelected = {},
        )
    }
}
