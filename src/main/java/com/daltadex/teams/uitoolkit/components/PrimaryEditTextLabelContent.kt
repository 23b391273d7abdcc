/*
 * Draws the text field's floating label from the label text, field value, colors and focus flag
 * captured at construction. Its background and font size change with focus and with whether the
 * field holds text.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.theme.webexTeamsTypography

internal class PrimaryEditTextLabelContent(
    private val label: String?,
    private val textFieldValue: TextFieldValue,
    private val focused: Color,
    private val stateDelegate: MutableState<Color>,
    private val isFocused: Boolean
) {
    @Composable
    operator fun invoke() {
        // Null and empty labels both render nothing, so no empty padded box appears.
        label?.let {
            if (it.isNotEmpty()) {
                // The label background follows the border color until text is entered.
                Box(
                    Modifier.background(
                        if (textFieldValue.text.length > 0) focused else stateDelegate.value
                    )
                ) {
                    val modifier1 = Modifier

                    // Font size drops to 10sp when the field is focused or has text. For example,
                    // an unfocused, empty field uses the theme's titleMedium size.
                    Text(
                        text = it,
                        modifier = modifier1.padding(4.dp, 0.dp, 4.dp, 0.dp),
                        fontSize = if (isFocused || (textFieldValue.text.isNotEmpty())) 10.sp else webexTeamsTypography.titleMedium.fontSize
                    )
                }
            }
        }
    }

}
