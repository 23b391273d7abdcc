package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Preview
@Composable
fun WebexAlertDialogPreview() {
    // Wrapped in WebexTeamsTheme so the preview uses the theme's styling rather than defaults.
    WebexTeamsTheme {
        WebexAlertDialog.showOkOnlyInfoAlert(
            showAlert = true,
            onOkClick = {}, title = "dialog",
            message = "This is a test dialog",
            okBtnText = "OK"
        )
    }
}
