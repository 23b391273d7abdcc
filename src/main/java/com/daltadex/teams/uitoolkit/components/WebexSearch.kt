/*
 * Builds a pill-shaped, single-line search field on OutlinedTextField; its background, leading
 * icon and trailing clear button follow the focus flag and text that the caller passes in. The
 * field keeps no state of its own. The caller must store the TextFieldValue from onTextChange and
 * pass the value reported through onFocusUpdate back in as hasFocus, or the visuals never change.
 * Both icons play a click sound through WebexToolkitUtils.addAudioOnClick before running the
 * caller's callback. The keyboard's Search action is routed to onImeAction.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.getWebexInputTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

/**
 * Preview on a device given as a raw pixel size and density.
 */
@Preview(
    showBackground = true, device = "spec:width=1080px,height=2080px,dpi=420"
)
/**
 * Second preview on a landscape parent device with a light gray background.
 */
@Preview(
    showBackground = true,
    device = "spec:parent=Nexus 4,orientation=landscape",
    backgroundColor = 0xFFF5F5F5
)
@Composable
fun SearchFieldPreview() {
    // The theme block has an empty body, so this preview shows only the themed background and no
    // search field.
    WebexTeamsTheme(
        themeType = ThemeType.LAVENDER
    ) {
    }
}

object WebexSearch {
    /**
     * Size of the back, search or cancel glyph at the start of the field.
     */
    internal val LEADING_ICON_SIZE = 24.dp
    /**
     * Size of the clear glyph, kept smaller than the leading icon.
     */
    internal val TRAILING_ICON_SIZE = 20.dp

    /**
     * Stateless search field: the text, focus state and every icon action are owned by the caller
     * through the parameters and callbacks.
     */
    @Composable
    fun Search(
        modifier: Modifier = Modifier,
        focusRequester: FocusRequester,
        hasFocus: Boolean = false,
        enabled: Boolean = true,
        onFocusUpdate: (hasFocus: Boolean) -> Unit,
        textFieldValue: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        placeholder: (@Composable () -> Unit)? = null,
        isSearchWithDialog: Boolean = false,
        onLeadingIconClicked: () -> Unit = {},
        onTrailingIconClicked: () -> Unit = {},
        isReadOnly: Boolean = false,
        leadingIconContentDescription: String? = null,
        trailingIconContentDescription: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        onImeAction: () -> Unit = {},
    ) {
        // The caller's modifier comes first, and then the background is drawn with the same
        // fifty-percent rounded shape as the outline so that the fill and border corners line up;
        // focusRequester lets the caller move focus into the field from outside.
        val textFieldModifier = modifier
            .testTag("webex_search_bar")
            .background(
                if (hasFocus) WebexTeamsTheme.colors.searchColors.searchBackgroundActive 
                else WebexTeamsTheme.colors.searchColors.searchBackground,
                shape = roundedCornerFiftyPercentShape
            )
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Both branches send the current focus state, so onFocusUpdate receives true when
                // the field gains focus and false when it loses it.
                if (it.isFocused) {
                    onFocusUpdate(it.isFocused)
                } else {
                    onFocusUpdate(false)
                }

            }

        // Edits go straight to onTextChange without filtering. keyboardActions handles only
        // onSearch, so if the caller passes keyboardOptions with a different imeAction,
        // onImeAction will not fire.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onTextChange,
            modifier = textFieldModifier,
            enabled = enabled,
            readOnly = isReadOnly,
            textStyle = getWebexInputTextStyle(WebexTeamsTheme.colors, enabled),
            placeholder = placeholder,
            leadingIcon = {
                ShowLeadingIcon(
                    textFieldValue = textFieldValue,
                    hasFocus = hasFocus,
                    isSearchWithDialog = isSearchWithDialog,
                    searchIconContentDescription = leadingIconContentDescription,
                    onLeadingIconClicked = onLeadingIconClicked,
                    enabled = enabled
                )

            },
            trailingIcon = {
                ShowTrailingIcon(
                    textFieldValue = textFieldValue,
                    cancelIconContentDescription = trailingIconContentDescription,
                    onTrailingIconClicked = onTrailingIconClicked,
                    enabled = enabled
                )
            },
            shape = roundedCornerFiftyPercentShape,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onSearch = {
                onImeAction()
            }),
            singleLine = true,
            colors = InputStyleUtils.getSearchTextFieldColors(WebexTeamsTheme.colors)
        )
    }

    /**
     * Clear button that appears only while the text is not empty; clicking it does not clear the
     * text itself, so onTrailingIconClicked must do that.
     */
    @Composable
    internal fun ShowTrailingIcon(
        textFieldValue: TextFieldValue,
        cancelIconContentDescription: String?,
        onTrailingIconClicked: () -> Unit,
        enabled: Boolean
    ) {
        // The context is captured during composition because the click lambda runs later, outside
        // composition, and cannot read LocalContext there.
        val context = LocalContext.current
        // When the text goes from "" to "a", the button animates in; deleting the last character
        // animates it out.
        AnimatedVisibility(visible = textFieldValue.text.isNotEmpty()) {

            // The enabled flag is forwarded so that a disabled field ignores taps on the clear
            // button.
            IconButton(
                onClick = {
                    WebexToolkitUtils.addAudioOnClick(context = context)
                    onTrailingIconClicked()
                          },
                modifier = Modifier.testTag("webex_input_text_clear_icon"),
                enabled = enabled
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.clear_filled),
                    contentDescription = cancelIconContentDescription,
                    modifier = Modifier.size(TRAILING_ICON_SIZE),
                    tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                )
            }
        }
    }

    /**
     * Picks one of two leading buttons depending on whether the field is focused or holds text.
     * For example, focused with empty text shows back, unfocused with "abc" shows back, and
     * unfocused with empty text shows search. In dialog mode, the glyph is cancel in every case.
     */
    @Composable
    internal fun ShowLeadingIcon(
        textFieldValue: TextFieldValue,
        hasFocus: Boolean,
        isSearchWithDialog: Boolean,
        searchIconContentDescription: String?,
        onLeadingIconClicked: () -> Unit,
        enabled: Boolean
    ) {
        val context = LocalContext.current

        // Active state: the field is focused or has text, so the leading button acts as back or
        // cancel.
        if(hasFocus || textFieldValue.text.isNotEmpty()) {
            AnimatedVisibility(visible = hasFocus || textFieldValue.text.isNotEmpty()) {
                IconButton(
                    onClick = {
                        WebexToolkitUtils.addAudioOnClick(context = context)
                        onLeadingIconClicked()
                              },
                    modifier = Modifier.testTag("webex_input_text_back_icon"),
                    enabled = enabled
                ) {
                    // With isSearchWithDialog set, a cancel glyph replaces back.
                    Icon(
                        painter = painterResource(id = if (isSearchWithDialog) R.drawable.cancel_bold else R.drawable.back_bold),
                        contentDescription = searchIconContentDescription,
                        modifier = Modifier.size(LEADING_ICON_SIZE),
                        tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                    )
                }
            }
        }
        // Idle state, the exact complement of the branch above: unfocused and empty.
        if(!hasFocus && textFieldValue.text.isEmpty()) {
            if(textFieldValue.text.isEmpty()) {
                // A separate test tag from the back button lets tests tell which state is shown,
                // while both buttons call the same onLeadingIconClicked.
                IconButton(
                    onClick = {
                        WebexToolkitUtils.addAudioOnClick(context = context)
                        onLeadingIconClicked()
                              },
                    modifier = Modifier.testTag("webex_input_text_search_icon"),
                    enabled = enabled
                ) {

                    // In dialog mode, even the idle state shows cancel instead of the search
                    // glyph.
                    Icon(
                        painter = painterResource(id = if (isSearchWithDialog) R.drawable.cancel_bold else R.drawable.search_bold),
                        contentDescription = searchIconContentDescription,
                        modifier = Modifier.size(LEADING_ICON_SIZE),
                        tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                    )
                }
            }
        }
    }

}
