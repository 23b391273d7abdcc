package com.daltadex.teams.ui.dialogbox.alert

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Asks the user to verify a PIN. Dismissing it outside the buttons counts as the negative answer.
 */
@Composable
fun PinVerificationAlertDialog(
    alertDialogData: AlertDialogData,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onNegativeClick,
        title = { Text(stringResource(alertDialogData.title)) },
        text = { Text(stringResource(alertDialogData.message)) },
        confirmButton = {
            TextButton(onClick = onPositiveClick) { Text(stringResource(alertDialogData.positiveButton)) }
        },
        dismissButton = {
            TextButton(onClick = onNegativeClick) { Text(stringResource(alertDialogData.negativeButton)) }
        }
    )
}
