/*
 * Builds the toolkit's outlined text input from Material3 OutlinedTextField, drawn over a rounded
 * background box from OutlinedTextFieldBackground. PrimaryEditText picks its colours and styles
 * from the enabled and isError flags. It tracks focus in local state and passes it to the label
 * content and to the caller, and it can add an error line under the field. ShowTrailingIcon draws
 * either a fixed error icon or a clear button that animates in and out. The preview sets a
 * transparent field on the background box beside a plain field.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.getWebexInputErrorTextStyle
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Lays a sibling box under the content and paints it with a rounded 8 dp background. Because of
 * the top padding, the fill starts 8 dp below the top edge of the content.
 */
@Composable
fun OutlinedTextFieldBackground(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit
) {
    Box {
        // matchParentSize makes this box take the size the content gives the outer Box without
        // changing that size. The caller's modifier is applied before it.
        Box(
            modifier
                .matchParentSize()
                .padding(top = 8.dp)
                .background(
                    color = color,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        // The content is composed after the background box, so it is drawn on top of it.
        content()
    }
}

/**
 * The first field hides its container and every indicator, so only the background box shows. The
 * second keeps only the unfocused indicator line.
 */
@Preview(showBackground = true)
@Composable
fun TextFieldPreview() {
    WebexTeamsTheme {
        Column {
        OutlinedTextFieldBackground(modifier = Modifier,
            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            content = {
              TextField(value = "Alex Sample", onValueChange = {},
                  textStyle = WebexTeamsTheme.typography.bodyTinyRbold,
                  colors = TextFieldDefaults.colors(
                      focusedContainerColor = Color.Transparent,
                      unfocusedContainerColor = Color.Transparent,
                      disabledContainerColor = Color.Transparent,
                      unfocusedIndicatorColor = Color.Transparent,
                      focusedIndicatorColor = Color.Transparent,
                      disabledIndicatorColor  = Color.Transparent
                  ))
            })

            Spacer(modifier = Modifier.height(8.dp))

            TextField(value = "", onValueChange = {},
                textStyle = WebexTeamsTheme.typography.bodyTinyRbold,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    unfocusedIndicatorColor = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineInputNormal,
                    focusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor  = Color.Transparent
                ))
        }
    }
}

/**
 * Outlined text input of the toolkit: a floating label, a trailing clear (or error) icon and an
 * optional error line under the field. The caller owns the text.
 */
object WebexEditText {

    /**
     * The caller owns the text and the selection. Each edit goes to onValueChange and appears only
     * when the caller passes the new value back in.
     */
    @Composable
    fun PrimaryEditText(
        modifier: Modifier = Modifier,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        enabled: Boolean = true,
        isError: Boolean = false,
        labelText: String? = null,
        hintText: String = "",
        errorText: String? = null,
        trailingText: String = "",
        onClear: () -> Unit = {},
        trailingIconContentDesc: String = "",
        errorIconContentDescription: String = "",
        onFocusChanged: (FocusState) -> Unit = {},
        singleLine: Boolean = true,
        maxLines: Int = 1,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        testTag: String = "webex_edit_text",
    ) {
        val colors = WebexTeamsTheme.colors
        // Computed on each composition from enabled and isError, then shared by the focus handler
        // and the label content so both use the same colour.
        val labelBackground = InputStyleUtils.getTextFieldInputLabelBackgroundColors(colors, enabled, isError)
        // The label background follows focus, written by PrimaryEditTextFocusHandler.
        val labelBackgroundState = remember { mutableStateOf(Color.Transparent) }
        // Updated by the second onFocusChanged callback below. The label content reads it to react
        // to focus.
        var isFocused by remember { mutableStateOf(false) }
        Column(modifier) {
            OutlinedTextFieldBackground(
                modifier = Modifier,
                color = InputStyleUtils.getTextFieldBackgroundColors(colors, enabled, isError)
            ) {
                // Key events pass through PrimaryEditTextForwardDeleteConsumer before the field
                // handles them. Two focus callbacks are chained: the first gets
                // labelBackgroundState, and the second updates isFocused and then notifies the
                // caller. A null or empty label or hint leaves that slot null, so nothing is
                // composed there. With singleLine, maxLines is forced to 1 whatever the argument.
                // The label and trailing helpers return a composable that is invoked at once
                // inside its slot.
                OutlinedTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(testTag)
                        .onPreviewKeyEvent(PrimaryEditTextForwardDeleteConsumer)
                        .onFocusChanged(PrimaryEditTextFocusHandler(labelBackground, Color.Transparent, labelBackgroundState))
                        .onFocusChanged {
                            // Set before the caller's callback runs, so the next recomposition
                            // sees the new focus even if the caller does nothing.
                            isFocused = it.isFocused
                            onFocusChanged(it)
                        },
                    enabled = enabled,
                    textStyle = getWebexInputTextStyle(colors, enabled),
                    label = if (labelText.isNullOrEmpty()) null else {
                        { PrimaryEditTextLabelContent(labelText, value, labelBackground, labelBackgroundState, isFocused)() }
                    },
                    placeholder = if (hintText.isEmpty()) null else {
                        { Text(hintText) }
                    },
                    trailingIcon = {
                        PrimaryEditTextTrailingContent(
                            trailingText, isError, value, trailingIconContentDesc, onClear,
                            errorIconContentDescription, enabled, R.drawable.clear_filled
                        )()
                    },
                    isError = isError,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = if (singleLine) 1 else maxLines,
                    colors = InputStyleUtils.getTextFieldColors(colors)
                )
            }
            // The error line needs both isError and a non-empty errorText. An error with no text
            // only changes the field's own error state. For example, isError true with errorText
            // null shows no line.
            if (isError && !errorText.isNullOrEmpty()) {
                Text(
                    text = errorText,
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                    style = getWebexInputErrorTextStyle(colors, enabled)
                )
            }
        }
    }

    /**
     * The error icon while isError; otherwise the trailing icon, shown only while there is text.
     */
    @Composable
    fun ShowTrailingIcon(
        isError: Boolean,
        textFieldValue: TextFieldValue,
        trailingIconContentDescription: String,
        onTrailingIconClicked: () -> Unit,
        errorIconContentDescription: String,
        enabled: Boolean,
        trailingIconId: Int
    ) {
        // In the error state the error icon fully replaces the clear button. It is a plain Icon
        // with no click handler.
        if (isError) {
            Icon(
                painter = painterResource(id = R.drawable.error_legacy_filled),
                contentDescription = errorIconContentDescription,
                modifier = Modifier.size(WebexSearch.TRAILING_ICON_SIZE),
                tint = WebexTeamsTheme.colors.textInputColors.textInputErrorTrailingIcon
            )
            // Returning early skips the clear button, so a field in error offers no clear action
            // even when it has text.
            return
        }
        // The context is read here in composition because the onClick lambda runs outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        // Shown only while there is text. Typing the first character animates the button in, and
        // clearing the last one animates it out.
        AnimatedVisibility(visible = textFieldValue.text.isNotEmpty()) {
            // A click first calls addAudioOnClick with the captured context and then the caller's
            // handler. When enabled is false, the button is disabled along with the field.
            IconButton(
                onClick = {
                    WebexToolkitUtils.addAudioOnClick(context = context)
                    onTrailingIconClicked()
                },
                modifier = Modifier.testTag("webex_input_text_clear_icon"),
                enabled = enabled
            ) {
                // trailingIconId is a drawable resource chosen by the caller. It shares
                // WebexSearch.TRAILING_ICON_SIZE with the error icon, so switching between the two
                // keeps the same footprint.
                Icon(
                    painter = painterResource(id = trailingIconId),
                    contentDescription = trailingIconContentDescription,
                    modifier = Modifier.size(WebexSearch.TRAILING_ICON_SIZE),
                    tint = WebexTeamsTheme.colors.textInputColors.textInputTrailingIcon
                )
            }
        }
    }
}
