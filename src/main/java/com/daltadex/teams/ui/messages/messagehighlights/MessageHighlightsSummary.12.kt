package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
@Preview(showBackground = true)
private fun RoundedCornerSuccessBannerPreview() {
    WebexTeamsTheme { }
}

/**
 * This function keeps no state. The caller's showDialog flag decides visibility.
 */
@Composable
fun HideSpaceDialog(title: String, body: String, showDialog: Boolean, closeDialog: () -> Unit, hideSpace: () -> Unit) {
    // Only the second of the three callbacks hides the space. The first and third both run
    // closeDialog, so keep this argument order when editing.
    WebexAlertDialog.showWebexAlertDialog(
        showDialog,
        title,
        body,
        null,
        stringResource(R.string.message_highlights_hide_feedback_dialog_positive_button_label),
        stringResource(R.string.message_highlights_hide_feedback_dialog_negative_button_label),
        { closeDialog() },
        { hideSpace() },
        { closeDialog() })
}

@Composable
@Preview(showBackground = true)
private fun HideSpaceDialogPreview() {
    WebexTeamsTheme {
        HideSpaceDialog(
            "Webex Space Name",
            "Highlights will be deleted",
            true,
            { },
            { })
    }
}

@Composable
fun InfoDialog(showDialog: Boolean, closeDialog: () -> Unit) {
    // The title and body come from string resources, and null fills the slot between the body and
    // the close label.
    WebexAlertDialog.showOkOnlyInfoAlert(
        showDialog,
        { closeDialog() },
        stringResource(R.string.LS_MessageHighlights),
        stringResource(R.string.message_highlights_info_details),
        null,
        stringResource(R.string.close)
    )
}

@Composable
@Preview(showBackground = true)
private fun InfoSpaceDialogPreview() {
    WebexTeamsTheme {
        InfoDialog(true) { }
    }
}
