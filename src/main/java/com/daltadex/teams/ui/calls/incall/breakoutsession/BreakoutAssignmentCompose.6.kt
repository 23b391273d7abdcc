package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexSearch

/**
 * The caller owns the query state, so it can read the text; both clear actions reset it to empty
 * text with no selection.
 */
@Composable
fun SearchBar(
    searchTextField: MutableState<TextFieldValue>,
    modifier: Modifier
) {
    // Remembered so the field and the effect below share one requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    var hasFocus by remember { mutableStateOf(false) }
    WebexSearch.Search(
        modifier = modifier,
        focusRequester = focusRequester,
        hasFocus = hasFocus,
        updateFocus = { hasFocus = it },
        textFiledValue = searchTextField.value,
        onTextFiledValueChange = {
            val textFieldValue = it
            searchTextField.value = textFieldValue
        },
        placeholder = { },
        clearSearchButtonClick = {
            searchTextField.value = TextFieldValue("")
        },
        clearInputButtonClick = {
            searchTextField.value = TextFieldValue("")
        },
        mainContentDescription = stringResource(R.string.back_button_accessibility),
        clearInputContentDescription = stringResource(R.string.accessibility_clear_search_input_button)
    )
    // Focus the search field once when it is first shown.
    LaunchedEffect(Unit) {
        // The effect runs after composition, when the requester is already attached to the field.
        focusRequester.requestFocus()
    }
}
