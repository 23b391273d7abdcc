/*
 * Shows a white Material alert dialog with a black message and two black text buttons, passing
 * button clicks and outside dismissal straight to the caller's callbacks. A title is drawn only
 * when one is given and not empty.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun OnboardingAlertDialog(
    showDialog: Boolean = true,
    title: String? = null,
    message: String,
    positiveButtonLabel: String,
    negativeButtonLabel: String,
    onDismissRequest: () -> Unit,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // With showDialog false nothing is composed. This function never changes the flag, so the
    // caller must recompose with false to hide the dialog.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(
                    onClick = onPositiveButtonClick
                ) {
                    Text(text = positiveButtonLabel,color=Color.Black)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onNegativeButtonClick
                ) {
                    Text(text = negativeButtonLabel,color = Color.Black)
                }
            },
            title = { if (!title.isNullOrEmpty()) { Text(text = title) } },
            text = { Text(text = message, color = Color.Black) },
            backgroundColor = Color.White
        )
    }
}
