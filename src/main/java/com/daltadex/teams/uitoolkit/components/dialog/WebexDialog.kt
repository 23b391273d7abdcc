package com.daltadex.teams.uitoolkit.components.dialog

import android.annotation.SuppressLint
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Custom Webex type dialog.
 * The customized dialog need basic [Dialog] component.
 * The content is placed in a [Surface] with the given modifier.
 */
object WebexDialog {
    /**
     * Suppressed because Compose lint expects Unit-returning composables to use PascalCase names.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun showCustomWebexDialog(
        showDialog: Boolean = true,
        properties: DialogProperties = DialogProperties(),
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit,
        onDismiss: () -> Unit
    ) {
        // When false the Dialog leaves composition; onDismiss only requests closing, so callers
        // must clear this flag.
        if (showDialog) {
            Dialog(
                onDismissRequest = onDismiss,
                properties = properties
            ) {
                Surface(modifier, content = content)
            }
        }
    }
}

@Preview
@Composable
fun WebexDialogPreview() {
    // Placeholder content shown inside the preview dialog.
    @Composable
    fun PreviewContent() {
        // The content fills the dialog, so its solid background covers the full area behind the
        // centred text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WebexText.PrimaryText(text = "Sample text")
        }
    }

    WebexTeamsTheme {
        // showDialog is true so the preview draws the dialog already open.
        // usePlatformDefaultWidth = false removes the platform width limit, so fillMaxSize can
        // stretch the dialog across the whole screen.
        WebexDialog.showCustomWebexDialog(
            showDialog = true,
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            modifier = Modifier.fillMaxSize(),
            content = {
                PreviewContent()
            }
        ) {
        }
    }
}
