package com.daltadex.teams.uitoolkit.components.dialog

import android.annotation.SuppressLint
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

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
