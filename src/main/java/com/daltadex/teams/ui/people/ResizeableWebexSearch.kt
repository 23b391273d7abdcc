/*
 * Renders a single-line search field as a BasicTextField whose decoration box lays out, in one
 * row, a leading icon, a weighted text area with an optional placeholder, and a trailing clear
 * icon. All state is hoisted: the caller owns the TextFieldValue, the focus flag and the
 * FocusRequester, and every edit, focus change, icon click or search key press goes back out
 * through a callback. The text and the hasFocus flag choose the leading icon and the background
 * color, so these visuals only change when the caller passes the value from onFocusUpdate back in
 * as hasFocus. Each icon click plays a click sound before calling the caller's handler.
 */
package com.daltadex.teams.ui.people

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

// Search bar with a leading search/back icon and a trailing clear icon
object ResizeableWebexSearch {
    /**
     * Default for leadingIconSize, which callers can override per call.
     */
    private val LEADING_ICON_SIZE: Dp = 24.dp
    /**
     * Fixed size of the clear icon; unlike the leading icon it is not a parameter of Search.
     */
    internal val TRAILING_ICON_SIZE: Dp = 20.dp

    /**
     * Only onSearch is wired to onImeAction, so a caller that passes keyboardOptions with another
     * imeAction gets no onImeAction callback when that key is pressed.
     */
    @Composable
    fun Search(
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester,
        enabled: Boolean = true,
        hasFocus: Boolean = false,
        onFocusUpdate: (Boolean) -> Unit,
        textFieldValue: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        placeholder: @Composable (() -> Unit)? = null,
        onLeadingIconClicked: () -> Unit,
        onTrailingIconClicked: () -> Unit,
        isReadOnly: Boolean = false,
        leadingIconContentDescription: String? = null,
        trailingIconContentDescription: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        onImeAction: () -> Unit = {},
        leadingIconSize: Dp = LEADING_ICON_SIZE
    ) {
        // The background has three colors, and disabled takes priority over focus, so a disabled
        // field never shows the active color even when hasFocus is true.
        val textModifier = modifier
            .testTag("webex_search_bar")
            .background(
                if (enabled) {
                    if (hasFocus) {
                        WebexTeamsTheme.colors.searchColors.searchBackgroundActive
                    } else {
                        WebexTeamsTheme.colors.searchColors.searchBackground
                    }
                } else {
                    WebexTeamsTheme.colors.searchColors.searchBackgroundDisabled
                },
                roundedCornerFiftyPercentShape
            )
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Both branches report the current focus state, so onFocusUpdate receives true
                // when focus is gained and false when it is lost.
                if (it.isFocused) {
                    onFocusUpdate(it.isFocused)
                } else {
                    onFocusUpdate(false)
                }
            }
        val actions = KeyboardActions(
            onSearch = { onImeAction() }
        )
        val textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors)
        val cursorColor = SolidColor(WebexTeamsTheme.colors.searchColors.searchText)
        // With singleLine set, the Enter key triggers the IME action instead of inserting a
        // newline.
        BasicTextField(
            value = textFieldValue,
            onValueChange = onTextChange,
            modifier = textModifier,
            enabled = enabled,
            readOnly = isReadOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = actions,
            singleLine = true,
            maxLines = 1,
            cursorBrush = cursorColor,
            decorationBox = { innerTextField ->
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The leading icon takes enabled and changes its tint with it; the trailing
                    // icon below does not take enabled.
                    ShowLeadingIcon(
                        textFieldValue,
                        hasFocus,
                        leadingIconContentDescription,
                        onLeadingIconClicked,
                        leadingIconSize,
                        enabled
                    )
                    // weight(1f) gives the text area all the row width left over after the two
                    // icons.
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder is drawn in the same Box beneath the inner text field,
                        // and only while the text is empty, so it disappears with the first typed
                        // character.
                        if (textFieldValue.text.isEmpty() && placeholder != null) {
                            placeholder()
                        }
                        innerTextField()
                    }
                    ShowTrailingIcon(textFieldValue, trailingIconContentDescription, onTrailingIconClicked)
                }
            }
        )
    }

    /**
     * The search icon and the back icon share one content description and one click handler, so
     * onLeadingIconClicked has to tell them apart from the focus and text state.
     */
    @Composable
    private fun ShowLeadingIcon(
        textFieldValue: TextFieldValue,
        isFocused: Boolean,
        searchIconContentDescription: String?,
        onLeadingIconClicked: () -> Unit,
        leadingIconSize: Dp,
        enabled: Boolean
    ) {
        val context = LocalContext.current
        // The search icon appears only when the field is unfocused and empty. For example, focused
        // with empty text shows the back icon, and unfocused with "abc" also shows the back icon.
        if (!isFocused && textFieldValue.text.isEmpty()) {
            if (textFieldValue.text.isEmpty()) {
                IconButton(
                    onClick = {
                        WebexToolkitUtils.addAudioOnClick(context)
                        onLeadingIconClicked()
                    },
                    modifier = Modifier.testTag("webex_input_text_search_icon")
                ) {
                    // The search icon is dimmed when disabled, using the disabled text color.
                    Icon(
                        painter = painterResource(id = R.drawable.search_bold),
                        contentDescription = searchIconContentDescription,
                        modifier = Modifier.size(leadingIconSize),
                        tint = if (enabled) {
                            WebexTeamsTheme.colors.searchColors.searchTextActive
                        } else {
                            WebexTeamsTheme.colors.searchColors.searchTextDisabled
                        }
                    )
                }
            }
        } else {
            // This branch runs when the field is focused or holds text. The back icon always uses
            // the active tint, whatever enabled is.
            AnimatedVisibility(visible = isFocused || textFieldValue.text.isNotEmpty()) {
                IconButton(
                    onClick = {
                        WebexToolkitUtils.addAudioOnClick(context)
                        onLeadingIconClicked()
                    },
                    modifier = Modifier.testTag("webex_input_text_back_icon")
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.back_bold),
                        contentDescription = searchIconContentDescription,
                        modifier = Modifier.size(leadingIconSize),
                        tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                    )
                }
            }
        }
    }

    @Composable
    internal fun ShowTrailingIcon(
        textFieldValue: TextFieldValue,
        cancelIconContentDescription: String?,
        onTrailingIconClicked: () -> Unit
    ) {
        val context = LocalContext.current
        // The clear icon shows whenever there is text, even in a disabled or read-only field. Its
        // click only forwards to the handler, so emptying the text is left to
        // onTrailingIconClicked.
        AnimatedVisibility(visible = textFieldValue.text.isNotEmpty()) {
            IconButton(
                onClick = {
                    WebexToolkitUtils.addAudioOnClick(context)
                    onTrailingIconClicked()
                },
                modifier = Modifier.testTag("webex_input_text_clear_icon")
            ) {
                // The clear icon is tinted with the theme's secondary text color rather than the
                // search colors used by the leading icons.
                Icon(
                    painter = painterResource(id = R.drawable.clear_filled),
                    contentDescription = cancelIconContentDescription,
                    modifier = Modifier.size(TRAILING_ICON_SIZE),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
        }
    }
}
