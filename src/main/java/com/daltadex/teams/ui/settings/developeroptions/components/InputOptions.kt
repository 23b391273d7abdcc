/*
 * Renders a scrollable showcase of text input components: four edit fields bound to one shared
 * TextFieldValue state, then a search box with its own text, focus requester and focus flag.
 * Because the four edit fields read and write the same state, typing in any one changes the text
 * shown in all four. The second field rejects any edit whose text would exceed 20 characters,
 * keeping the previous value. The default field can still push the shared text past 20, and the
 * second field then displays it. Each callback only writes back into remembered state, so every
 * field is controlled from here.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * The modifier argument goes only to the edit fields; the Column builds its own Modifier, so the
 * caller's modifier has no effect on scrolling or outer padding.
 */
@Composable
fun InputComponents(modifier: Modifier) {

    // Scroll is applied before padding, so the 16dp inset lies inside the scrolled content.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // This underlined heading starts the edit field group; a matching heading later starts the
        // search group.
        WebexText.PrimaryText(text = "Text Fields",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline)

        // Custom handling of text change event
        val textField = remember { mutableStateOf(TextFieldValue("")) }

        // Default WebexEditText
        WebexEditText.PrimaryEditText(
            modifier = modifier,
            labelText = "Input Label",
            value = textField.value,
            onValueChange = { textField.value = it },
            onClear = { textField.value = TextFieldValue("") },
        )

        // WebexEditText character limitation
        WebexEditText.PrimaryEditText(
            modifier = modifier,
            labelText = "Input Label",
            value = textField.value,
            onValueChange = { if (it.text.length <= 20) textField.value = it },
            onClear = { textField.value = TextFieldValue("") },
        )

        // WebexEditText input error
        WebexEditText.PrimaryEditText(
            modifier = modifier,
            labelText = "Error Label",
            value = textField.value,
            onValueChange = { textField.value = it },
            isError = true,
            errorText = "Error message",
            onClear = { textField.value = TextFieldValue("") },
        )

        // WebexEditText disabled input
        WebexEditText.PrimaryEditText(
            modifier = modifier,
            labelText = "Input Label",
            value = textField.value,
            onValueChange = { textField.value = it },
            enabled = false,
            onClear = { textField.value = TextFieldValue("") },
        )

        // Search box section
        WebexText.PrimaryText(
            text = "Search",
            modifier = Modifier.padding(8.dp),
            textDecoration = TextDecoration.Underline)

        // The search text is kept apart from textField, so search input never mirrors the edit
        // fields; both icon callbacks reset it to empty.
        val searchTextFieldValue = remember { mutableStateOf(TextFieldValue("")) }
        // Remembering keeps the same FocusRequester instance across recompositions.
        val searchTextFieldFocusRequester: FocusRequester = remember { FocusRequester() }
        // This focus flag changes only through onFocusUpdate and is passed back to Search as
        // hasFocus.
        val searchTextFieldHasFocus = remember { mutableStateOf(false) }

        // Default search box
        WebexSearch.Search(
            focusRequester = searchTextFieldFocusRequester,
            hasFocus = searchTextFieldHasFocus.value,
            onFocusUpdate = { x -> searchTextFieldHasFocus.value = x },
            textFieldValue = searchTextFieldValue.value,
            onTextChange = { searchTextFieldValue.value = it },
            onTrailingIconClicked = { searchTextFieldValue.value = TextFieldValue("") },
            onLeadingIconClicked = { searchTextFieldValue.value = TextFieldValue("") }
        )
    }
}
