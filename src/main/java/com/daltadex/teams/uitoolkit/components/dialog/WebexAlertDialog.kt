/*
 * Wraps the Material3 AlertDialog in three variants that share one pattern. Each draws nothing
 * unless showDialog is true. Each reads the dialog background and message colours from
 * WebexTeamsTheme, and each styles its text through DialogUtils. The caller owns visibility and
 * must set showDialog to false from the click or dismiss callbacks, because no variant hides
 * itself. The variants differ in their buttons and message: a single OK button, a fixed positive
 * and negative pair, or a positive button that can be disabled, an optional negative button and a
 * composable message slot.
 */
package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

/**
 * Renders the OK-only variant already open with a title, under WebexTeamsTheme.
 */
@Preview
@Composable
fun WebexAlertDialogPreview() {
    WebexTeamsTheme {
        WebexAlertDialog.showOkOnlyInfoAlert(
            showDialog = true,
            onOkButtonClick = {}, title = "dialog",
            message = "This is a test dialog",
            okButtonLabel = "OK"
        )
    }
}

/**
 * Holds no fields, so each call is configured only by its arguments.
 */
object WebexAlertDialog {
    /**
     * Shows a single-button info dialog. A back press or a tap outside also calls onOkButtonClick,
     * so dismissing and confirming take the same path and the caller handles both in one callback.
     */
    @Composable
    fun showOkOnlyInfoAlert(
        showDialog: Boolean = true,
        onOkButtonClick: () -> Unit,
        title: String? = null,
        message: String,
        annotatedMessage: AnnotatedString? = null,
        okButtonLabel: String
    ) {
        // When this is false the composable emits nothing, and switching it to false on a later
        // recomposition removes the dialog.
        if (showDialog) {
            // These colours are read once here and then passed to containerColor and
            // textContentColor below.
            val dialogBackground = WebexTeamsTheme.colors.dialogColors.dialogBackground
            val dialogMessageText = WebexTeamsTheme.colors.dialogColors.dialogMessageText

            AlertDialog(
                onDismissRequest = onOkButtonClick,
                confirmButton = {
                    TextButton(onClick = onOkButtonClick) {
                        Text(
                            okButtonLabel,
                            style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                title = {
                    if (title.isNullOrEmpty().not()) {
                        // The title shows only for a non-null, non-empty title, so the check above
                        // means title!! cannot throw. For null or "" the title lambda emits
                        // nothing.
                        Text(
                            title!!,
                            style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                text = {
                    if (annotatedMessage.isNullOrEmpty()) {
                        // The plain message is the fallback whenever annotatedMessage is null or
                        // has no characters. A styled message replaces it only when it has text,
                        // so annotatedMessage = AnnotatedString("") still shows message.
                        Text(
                            message,
                            style = DialogUtils.getDialogMessageTextStyle(WebexTeamsTheme.colors)
                        )
                    } else {
                        Text(
                            annotatedMessage!!,
                            style = DialogUtils.getDialogMessageTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                containerColor = dialogBackground,
                textContentColor = dialogMessageText,
            )
        }
    }

    /**
     * Shows a two-button dialog. Unlike the OK-only variant, a back press or a tap outside goes to
     * onDismissRequest, which is kept separate from both button callbacks.
     */
    @Composable
    fun showWebexAlertDialog(
        showDialog: Boolean = true,
        title: String? = null,
        message: String,
        annotatedMessage: AnnotatedString? = null,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        onDismissRequest: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ){
        if (showDialog) {
            val dialogBackground = WebexTeamsTheme.colors.dialogColors.dialogBackground
            val dialogMessageText = WebexTeamsTheme.colors.dialogColors.dialogMessageText

            // Both buttons take the dialog background as their container colour so they match the
            // dialog surface.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(
                        onClick = onPositiveButtonClick,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = WebexTeamsTheme.colors.dialogColors.dialogBackground
                        )
                    ) {
                        Text(
                            positiveButtonLabel,
                            style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = onNegativeButtonClick,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = WebexTeamsTheme.colors.dialogColors.dialogBackground),
                    ) {
                        Text(
                            negativeButtonLabel,
                            style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                title = {
                    if (title.isNullOrEmpty().not()) {
                        // The title and message follow the same rules as in showOkOnlyInfoAlert: a
                        // title only when non-empty, and annotatedMessage only when it has text.
                        Text(
                            title!!,
                            style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                text = {
                    if (annotatedMessage.isNullOrEmpty()) {
                        Text(
                            message,
                            style = DialogUtils.getDialogMessageTextStyle(WebexTeamsTheme.colors)
                        )
                    } else {
                        Text(
                            annotatedMessage!!,
                            style = DialogUtils.getDialogMessageTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                containerColor = dialogBackground,
                textContentColor = dialogMessageText,
            )
        }

    }

    /**
     * This is the most configurable variant. The caller passes DialogProperties (for example, to
     * stop dismissal on an outside tap), can disable the positive button, can drop the negative
     * button and supplies the message as a composable.
     */
    @Composable
    fun showCustomWebexAlertDialog(
        showDialog: Boolean = true,
        title: String? = null,
        positiveButtonLabel: String,
        negativeButtonLabel: String?,
        onDismissRequest: () -> Unit,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        positiveButtonEnabled: Boolean = true,
        properties: DialogProperties = DialogProperties(),
        message: (@Composable () -> Unit)? = null,
    ){
        if (showDialog) {
            val dialogBackground = WebexTeamsTheme.colors.dialogColors.dialogBackground
            val dialogMessageText = WebexTeamsTheme.colors.dialogColors.dialogMessageText

            // The message lambda goes straight into the text slot, so passing null leaves the
            // dialog with no text content.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(
                        onClick = onPositiveButtonClick,
                        enabled = positiveButtonEnabled,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = WebexTeamsTheme.colors.dialogColors.dialogBackground
                        )
                    ) {
                        // A disabled button is handled in two ways: enabled = false stops clicks,
                        // and this expression picks the disable text style for the label.
                        Text(positiveButtonLabel, style = if (positiveButtonEnabled){
                                                             DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                                                         }else{
                                                             DialogUtils.getDialogButtonDisableTextStyle(WebexTeamsTheme.colors)
                                                         } )
                    }
                },
                dismissButton = {
                    if (negativeButtonLabel.isNullOrEmpty().not()) TextButton(
                        onClick = onNegativeButtonClick,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = WebexTeamsTheme.colors.dialogColors.dialogBackground
                        )
                    ) {
                        // The negative button exists only for a non-null, non-empty label. When
                        // the label is null or "", the dismissButton lambda emits nothing and
                        // onNegativeButtonClick cannot be reached.
                        Text(
                            negativeButtonLabel!!,
                            style = DialogUtils.getDialogButtonTextStyle(WebexTeamsTheme.colors)
                        )
                    }
                },
                title = {
                    title?.let {
                        // The title follows the same non-empty rule as the other variants, written
                        // with let instead of !!.
                        if (it.isNotEmpty()) {
                            Text(
                                it,
                                style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors)
                            )
                        }
                    }
                },
                text = message,
                containerColor = dialogBackground,
                textContentColor = dialogMessageText,
                properties = properties,
            )
        }
    }

}
