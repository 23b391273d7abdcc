/*
 * Draws the edit text's trailing area as a vertically centered row: optional suffix text followed
 * by whatever WebexEditText.ShowTrailingIcon renders. State and callbacks captured as constructor
 * fields are passed unchanged to that helper, including the error flag, field value, content
 * descriptions, click callback, enabled flag and icon id.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class PrimaryEditTextTrailingContent(
    private val trailingText: String,
    private val isError: Boolean,
    private val textFieldValue: TextFieldValue,
    private val trailingIconContentDescription: String,
    private val onTrailingIconClicked: () -> Unit,
    private val errorIconContentDescription: String,
    private val enabled: Boolean,
    private val trailingIconId: Int,
) {
    @Composable
    operator fun invoke() {
        // The 12dp end padding keeps the row off the field's trailing edge.
        Row(
            Modifier.padding(
                0.dp,
                0.dp,
                12.dp,
                0.dp
            ), Arrangement.Start, Alignment.CenterVertically
        ) {
            // Empty trailing text skips the Text entirely, so its 16dp of horizontal padding is
            // not reserved.
            if (trailingText.isNotEmpty()) {
                Text(
                    text = trailingText, Modifier.padding(8.dp, 0.dp, 8.dp, 0.dp),
                    style = getWebexInputTextStyle(WebexTeamsTheme.colors, false)
                )
            }

            // The icon helper is called whether or not suffix text is shown. Whether it draws
            // anything is left to that helper.
            WebexEditText.ShowTrailingIcon(
                isError,
                textFieldValue,
                trailingIconContentDescription,
                onTrailingIconClicked,
                errorIconContentDescription,
                enabled,
                trailingIconId
            )
        }
    }

}
