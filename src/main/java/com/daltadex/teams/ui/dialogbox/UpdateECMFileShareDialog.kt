/*
 * Shows a dialog with description text and a labeled checkbox, and passes the checkbox's final
 * value to the caller when OK is pressed. The inner view holds the checkbox's displayed state and
 * reports each toggle upward through a callback. The outer composable copies that value into its
 * own remembered state so the OK handler can read it. Both values start false, so pressing OK
 * without touching the checkbox reports false. Cancel calls only the negative callback and passes
 * no value.
 */
package com.daltadex.teams.ui.dialogbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun UpdateECMFileShareDialogCompose(
    onPositiveButtonClick: (newEditableValue: Boolean) -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // Holds the last value reported by AlertDialogView. It is separate from the checkbox's own
    // state, so it stays in step only through onEditableChange.
    val isEditable = remember { mutableStateOf(false) }
    AlertDialog(
        // Dismissing from outside the dialog is ignored
        onDismissRequest = {},
        confirmButton = {
            TextButton(
                onClick = { onPositiveButtonClick(isEditable.value) }
            ) { BodyDefaultRegular(android.R.string.ok) }
        },
        dismissButton = {
            TextButton(
                onClick = onNegativeButtonClick
            ) { BodyDefaultRegular(android.R.string.cancel) }
        },
        title = {},
        text = { AlertDialogView { isEditable.value = it } },
        backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
    )
}

@Composable
private fun AlertDialogView(onEditableChange: (Boolean) -> Unit) {
    // Controls what the checkbox shows. It starts false, so the first click shows a check and
    // sends true.
    val checkboxState = remember { mutableStateOf(false) }
    Column {
        BodyDefaultRegular(R.string.easy_sharing_dialog_description)
        // onCheckedChange is null, so toggling comes only from the clickable modifier on the whole
        // component.
        WebexCheckbox.PrimaryCheckboxWithLabel(
            modifier = Modifier
                .padding(top = 12.dp)
                .testTag("test_tag_checkbox")
                .clickable {
                    // Flipping before the callback means the parent receives the new value, not
                    // the old one.
                    checkboxState.value = !checkboxState.value
                    onEditableChange(checkboxState.value)
                },
            label = stringResource(id = R.string.easy_sharing_dialog_allow_editing),
            isChecked = checkboxState.value,
            onCheckedChange = null
        )
    }
}

@Composable
private fun UpdateECMFileShareDialogPreviewLight() {
    // Renders the dialog in the light theme with no-op callbacks.
    WebexTheme(themeType = ThemeType.LIGHT) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
        )
    }
}

@Composable
private fun UpdateECMFileShareDialogPreviewDark() {
    // Same as the light preview, but in the dark theme.
    WebexTheme(themeType = ThemeType.DARK) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
        )
    }
}

@Composable
private fun UpdateECMFileShareDialogPreviewLandscapeLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
        )
    }
}

@Composable
private fun UpdateECMFileShareDialogPreviewLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        UpdateECMFileShareDialogCompose(
            onPositiveButtonClick = {},
            onNegativeButtonClick = {},
        )
    }
}
