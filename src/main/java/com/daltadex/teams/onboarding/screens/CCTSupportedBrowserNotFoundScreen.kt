/*
 * Shows an OK-only information dialog with the localized sign-in-or-sign-up title and the caller's
 * text as its message.
 */
package com.daltadex.teams.onboarding.screens

import android.content.Context
import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

@Composable
fun CCTSupportedBrowserNotFoundScreen(
    customText: String = "",
    context: Context,
    onOkButtonClick: () -> Unit
) {
    // Labels are looked up through the given context, and pressing OK runs the caller's callback.
    WebexAlertDialog.showOkOnlyInfoAlert(
        onOkButtonClick = onOkButtonClick,
        title = context.resources.getString(R.string.onboarding_sign_in_or_sign_up),
        message = customText,
        okButtonLabel = context.resources.getString(R.string.ok),
    )
}
